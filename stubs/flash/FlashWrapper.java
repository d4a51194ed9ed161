// Stand-in for the camera library's screen-flash wrapper.
package flash;

public class FlashWrapper {
    public final Object lock = new Object();
    public Runnable pendingListener;

    public void completePendingListener() {
        if (pendingListener != null) {
            pendingListener.run();
            pendingListener = null;
        }
    }
}
