// Stand-in for the coroutine runtime's IO dispatcher holder: e is the executor work runs on.
package db;

import java.util.concurrent.ForkJoinPool;

public class o_2 {
    public static final o_2 a = new o_2();
    public final Object e = ForkJoinPool.commonPool();
}
