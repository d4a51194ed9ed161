// Stand-in for the document store's reference to its local store.
package local;

public class StoreRef {
    public final LocalStore store;

    public StoreRef(LocalStore store) {
        this.store = store;
    }
}
