// Stand-in for the camera library's capture request.
package capture;

public class RequestInfo {
    public final int requestId;

    public RequestInfo(int requestId) {
        this.requestId = requestId;
    }
}
