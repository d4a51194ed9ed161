// Stand-in for a camera's request for an input Surface: size, primary flag, the Surface given and its listeners.
package cache;

import android.util.Size;
import android.view.Surface;
import function.Consumer;
import options.Options;

public class SurfaceRequest {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public Options executor;
    public Consumer resultListener;
    public Object updateListener;

    public SurfaceRequest(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    public void setUpdateListener(Options executor, Object listener) {
        updateListener = listener;
    }

    public void provideSurface(Surface surface, Options executor, Consumer listener) {
        this.surface = surface;
        this.executor = executor;
        resultListener = listener;
    }
}
