// Stand-in for the App Check refresh manager.
package appcheck;

public class RefreshManager {
    public final Refresher refresher = new Refresher();
    public final Object clock = new Object();
    public long nextRefreshMillis;
    public boolean autoRefresh;

    public boolean shouldSchedule() {
        return autoRefresh;
    }
}
