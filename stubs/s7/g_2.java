// Stand-in for the async queue's timer ids.
package s7;

public enum g_2 {
    CONNECTIVITY_ATTEMPT_TIMER
}
