// Stand-in for the camera library's capture exception with its error code.
package core;

public class CaptureFailure extends Exception {
    public final int code;

    public CaptureFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
