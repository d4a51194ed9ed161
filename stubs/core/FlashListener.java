// Stand-in for the camera library's screen-flash listener.
package core;

public interface FlashListener {
    void applyPending();
}
