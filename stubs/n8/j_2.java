// Stand-in for the null checks: only the members this project calls.
package n8;

public final class j_2 {
    public static void k(String message) {
        throw new NullPointerException(message);
    }
}
