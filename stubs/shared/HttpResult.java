// Stand-in for the log transport's HTTP response.
package shared;

import java.net.URL;

public class HttpResult {
    public final int status;
    public final URL redirect;
    public final long waitMillis;

    public HttpResult(int status, URL redirect, long waitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.waitMillis = waitMillis;
    }
}
