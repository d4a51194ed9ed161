// Stand-in for the surface processor: runs tasks on its GL executor: only the members this project calls.
package s0;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class d_2 {
    public final r0.g_2 a;
    public final Executor e;

    public d_2(r0.g_2 a, Executor e) {
        this.a = a;
        this.e = e;
    }

    public void b(Runnable task, Runnable fallback) {
        try {
            e.execute(task);
        } catch (RejectedExecutionException rejected) {
            fallback.run();
        }
    }
}
