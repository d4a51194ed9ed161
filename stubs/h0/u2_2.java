// Stand-in for the camera library's timebase kinds.
package h0;

public enum u2_2 {
    UPTIME
}
