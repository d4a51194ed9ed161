// Stand-in for a camera effect's GL session: callbacks, executor, renderer state, outputs and input count.
package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.ArrayList;
import java.util.HashMap;
import options.Options;

public class CameraSession implements SurfaceTexture.OnFrameAvailableListener {
    public final ArrayList<SessionCallback> pendingCallbacks = new ArrayList<>();
    public final HashMap outputSurfaces = new HashMap();
    public final Options executor;
    public final CameraConfig config;
    public final Handler handler;
    public int inputCount;
    public int frames;

    public CameraSession(Options executor, CameraConfig config, Handler handler) {
        this.executor = executor;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frames++;
    }
}
