// Stand-in for the holder of a camera capture callback.
package support;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
