// Stand-in for the hard assertions: only the members this project calls.
package m;

public final class b_2 {
    public static void q(String message, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
