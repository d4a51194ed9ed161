// Stand-in for the string helpers: only the members this project calls.
package s7;

public final class u_2 {
    public static String h(int n, String prefix) {
        return prefix + n;
    }
}
