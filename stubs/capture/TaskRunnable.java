// Stand-in for the camera library's fetch task.
package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import holders.ValueHolder;
import java.util.concurrent.Callable;

public class TaskRunnable implements Runnable {
    public final ValueHolder request;
    public final CallbackToFutureAdapter.Completer completer;

    public TaskRunnable(int kind, ValueHolder request, CallbackToFutureAdapter.Completer completer) {
        this.request = request;
        this.completer = completer;
    }

    public void run() {
        try {
            completer.set(((Callable) request.first).call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
