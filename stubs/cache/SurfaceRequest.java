// Stand-in for a camera's request for an input Surface: size, primary flag, the Surface given, its update and result listeners.
package cache;

import android.util.Size;
import android.view.Surface;
import app.cache.m_2;
import app.cache.o2;
import app.cache.p2_2;
import function.Consumer;
import options.Options;

public class SurfaceRequest extends p2_2 {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public Options executor;
    public Consumer resultListener;
    public Options updateExecutor;
    public o2 updateListener;
    public m_2 transformationInfo;

    public SurfaceRequest(Size resolution, boolean primary, b0.i0_2 dynamicRange) {
        super(dynamicRange);
        this.resolution = resolution;
        this.primary = primary;
    }

    public void setUpdateListener(Options executor, o2 listener) {
        updateExecutor = executor;
        updateListener = listener;
        notifyUpdate();
    }

    public void setTransformationInfo(m_2 info) {
        transformationInfo = info;
        notifyUpdate();
    }

    private void notifyUpdate() {
        o2 listener = updateListener;
        m_2 info = transformationInfo;
        if (listener != null && info != null) {
            updateExecutor.execute(() -> listener.a(info));
        }
    }

    public void provideSurface(Surface surface, Options executor, Consumer listener) {
        this.surface = surface;
        this.executor = executor;
        // Only stored: CameraX's SurfaceRequest calls this listener once the camera stops using
        // the Surface, but this stub never calls it.
        resultListener = listener;
    }
}
