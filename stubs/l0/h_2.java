// Stand-in for the encoder's sequential executor: runs each task in turn on the caller's thread: only the members this project calls.
package l0;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    public void execute(Runnable task) {
        task.run();
    }
}
