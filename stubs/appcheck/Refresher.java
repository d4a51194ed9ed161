// Stand-in for the App Check refresh scheduler.
package appcheck;

public class Refresher {
    public long pendingDelayMillis = -1;

    public void schedule(long delayMillis) {
        pendingDelayMillis = delayMillis;
    }
}
