// Stand-in for the coroutine scope checks.
package x;

public class g_2 {
    public static void e(u.x_2 scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
    }
}
