// Stand-in for a dual-camera GL session: executor, renderer state, both input textures, outputs and input count.
package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.HashMap;
import options.Options;

public class SurfaceSession implements SurfaceTexture.OnFrameAvailableListener {
    public final HashMap outputSurfaces = new HashMap();
    public final Options executor;
    public final SurfaceConfig config;
    public final Handler handler;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int inputCount;
    public int frames;

    public SurfaceSession(Options executor, SurfaceConfig config, Handler handler) {
        this.executor = executor;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Only counts frames; CameraX's dual processor updates the textures and renders to its
        // outputs.
        frames++;
    }
}
