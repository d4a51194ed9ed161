// Stand-in for the camera library's failure of one capture request.
package capture;

import core.CaptureFailure;

public class CaptureError {
    public final int requestId;
    public final CaptureFailure failure;

    public CaptureError(int requestId, CaptureFailure failure) {
        this.requestId = requestId;
        this.failure = failure;
    }
}
