// Stand-in for a camera effect's output target: its Surface and the listener registered for it.
package effects;

import android.view.Surface;
import options.Options;
import work.Task;

public class SurfaceOutput {
    public final Surface surface;
    public Options executor;
    public Task listener;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Options executor, Task listener) {
        this.executor = executor;
        this.listener = listener;
        return surface;
    }
}
