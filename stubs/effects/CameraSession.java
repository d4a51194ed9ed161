// Stand-in for a camera effect's GL session (a surface processor): callbacks, executor, renderer state, outputs, inputs.
package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.ArrayList;
import java.util.HashMap;
import options.Options;

public class CameraSession extends r0.e_2 implements SurfaceTexture.OnFrameAvailableListener {
    public final ArrayList<SessionCallback> pendingCallbacks = new ArrayList<>();
    public final HashMap outputSurfaces = new HashMap();
    public final Options executor;
    public final CameraConfig config;
    public final Handler handler;
    public int inputCount;
    public int frames;

    public CameraSession(Options executor, CameraConfig config, Handler handler, r0.g_2 renderer) {
        super(renderer, executor);
        this.executor = executor;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Only counts frames; CameraX's surface processor updates the texture and renders to each
        // output.
        frames++;
    }
}
