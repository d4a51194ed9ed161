// Stand-in for the future helpers: only the members this project calls.
package m0;

public final class g_2 {
    public static h6.c_2 e(h6.c_2 future) {
        h6.c_2 result = new h6.c_2();
        future.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally((Throwable) error);
            } else {
                result.complete(value);
            }
        });
        return result;
    }
}
