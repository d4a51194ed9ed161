// Stand-in for the per-thread mark of a guarded task.
package common;

public class ThreadGuard {
    public final ThreadLocal running = new ThreadLocal();
}
