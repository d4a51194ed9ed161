// Stand-in for App Check's refresher: one pending token refresh, replaced by each schedule.
package appcheck;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Refresher {
    public final ScheduledExecutorService scheduler;
    public final Runnable refresh;
    public ScheduledFuture<?> pending;

    public Refresher(ScheduledExecutorService scheduler, Runnable refresh) {
        this.scheduler = scheduler;
        this.refresh = refresh;
    }

    public void schedule(long delayMillis) {
        if (pending != null) {
            pending.cancel(false);
        }
        pending = scheduler.schedule(refresh, delayMillis, TimeUnit.MILLISECONDS);
    }
}
