// Stand-in for the local store's start tasks: kind 0 starts the index manager, kind 1 the mutation queue.
package local;

import core.SyncEngine;

public class StartTask implements Runnable {
    public final SyncEngine localStore;
    public final int kind;

    public StartTask(SyncEngine localStore, int kind) {
        this.localStore = localStore;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            localStore.indexesStarted = true;
        } else {
            ((MutationQueue) localStore.mutationQueue).start();
        }
    }
}
