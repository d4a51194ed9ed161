/*
 * Start policy values: start, stop, or stop and reset the replay cache.
 */
package flow;

public enum StartMode {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;
}
