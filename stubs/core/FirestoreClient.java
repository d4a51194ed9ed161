// Stand-in for the document store client: its sync engine, local store (the engine's store) and event manager.
package core;

public class FirestoreClient {
    public final SyncEngine syncEngine;
    public final SyncEngine localStore;
    public final EventManager eventManager = new EventManager();

    public FirestoreClient(SyncEngine syncEngine) {
        this.syncEngine = syncEngine;
        this.localStore = (SyncEngine) syncEngine.store;
    }
}
