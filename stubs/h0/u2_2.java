// Stand-in for the camera library's timebase of encoder input.
package h0;

public enum u2_2 {
    UPTIME
}
