// Stand-in for the document store's executors: the background executor.
package s7;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class q_2 {
    public static final Executor c = ForkJoinPool.commonPool();
}
