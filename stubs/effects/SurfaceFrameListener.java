// Stand-in for the result listener of a camera session's input surface: releases it and lowers the count.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.dispatch.DispatchRunnable;
import cache.SurfaceRequest;
import function.Consumer;

public class SurfaceFrameListener implements Consumer {
    public final CameraSession session;
    public final SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceFrameListener(CameraSession session, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.session = session;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        new DispatchRunnable(17, surface, texture).run();
        session.inputCount--;
    }
}
