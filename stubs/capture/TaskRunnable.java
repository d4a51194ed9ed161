// Stand-in for the camera library's fetch task.
package capture;

import futures.FutureCompleter;
import holders.ValueHolder;
import java.util.concurrent.Callable;

public class TaskRunnable implements Runnable {
    public final ValueHolder request;
    public final FutureCompleter completer;

    public TaskRunnable(int kind, ValueHolder request, FutureCompleter completer) {
        this.request = request;
        this.completer = completer;
    }

    public void run() {
        try {
            completer.complete(((Callable) request.first).call());
        } catch (Exception e) {
            completer.completeExceptionally(e);
        }
    }
}
