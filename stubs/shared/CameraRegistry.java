// Stand-in for the camera library's camera repository.
package shared;

import futures.FutureCompleter;

public class CameraRegistry {
    public final Object lock = new Object();
    public FutureCompleter deinitCompleter;
}
