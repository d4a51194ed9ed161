// Stand-in for App Check's refresh manager: when the next refresh is due and whether to schedule it.
package appcheck;

public class RefreshManager {
    public final Refresher refresher;
    public final Object clock;
    public long nextRefreshMillis;
    public boolean autoRefresh;

    public RefreshManager(Refresher refresher, Object clock) {
        this.refresher = refresher;
        this.clock = clock;
    }

    public boolean shouldSchedule() {
        return autoRefresh;
    }
}
