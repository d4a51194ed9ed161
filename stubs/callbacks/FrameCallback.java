// Stand-in for the result listener of a dual session's input surface: releases it and lowers the count.
package callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.dispatch.DispatchRunnable;
import dual.SurfaceSession;
import function.Consumer;

public class FrameCallback implements Consumer {
    public final SurfaceSession session;
    public final SurfaceTexture texture;
    public final Surface surface;

    public FrameCallback(SurfaceSession session, SurfaceTexture texture, Surface surface) {
        this.session = session;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        new DispatchRunnable(17, surface, texture).run();
        session.inputCount--;
    }
}
