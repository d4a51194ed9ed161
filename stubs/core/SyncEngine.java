// Stand-in for the document store's sync engine, which also plays the local store and the target holder.
package core;

import auth.User;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import local.MutationQueue;

public class SyncEngine {
    public final HashMap pendingWrites = new HashMap();
    public final HashMap<String, MutationQueue> queues = new HashMap<>();
    public final ArrayList indexes = new ArrayList();
    public final ArrayList<Map> emitted = new ArrayList<>();
    public Object remoteStore;
    public Object store;
    public Object current;
    public Object mutationQueue;
    public Object documents;
    public boolean indexesStarted;

    public void emitChanges(Map documents, Object remoteEvent) {
        emitted.add(documents);
    }

    public void setUser(User user) {
        mutationQueue = queues.computeIfAbsent(user.uid, uid -> new MutationQueue());
    }
}
