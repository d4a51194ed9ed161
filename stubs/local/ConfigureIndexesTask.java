// Stand-in for the local store's task that puts the given index configuration in place.
package local;

import core.SyncEngine;
import java.util.List;

public class ConfigureIndexesTask implements Runnable {
    public final SyncEngine localStore;
    public final List configs;

    public ConfigureIndexesTask(SyncEngine localStore, List configs, int kind) {
        this.localStore = localStore;
        this.configs = configs;
    }

    @Override
    public void run() {
        localStore.indexes.clear();
        localStore.indexes.addAll(configs);
    }
}
