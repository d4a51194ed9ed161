// Stand-in for the document store's local store.
package local;

public class LocalStore {
    public final Object indexTracker;
    public final Object documentsView;

    public LocalStore(Object indexTracker, Object documentsView) {
        this.indexTracker = indexTracker;
        this.documentsView = documentsView;
    }
}
