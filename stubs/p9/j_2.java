// Stand-in for the RPC channel's connectivity states.
package p9;

public enum j_2 {
    IDLE,
    CONNECTING,
    READY
}
