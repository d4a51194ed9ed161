// Stand-in for the coroutine scope checks.
package x;

public class g_2 {
    public static void e(u.x_2 scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
