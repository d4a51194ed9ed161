// Stand-in for the camera library's camera repository.
package shared;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRegistry {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer deinitCompleter;
}
