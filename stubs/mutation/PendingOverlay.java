// Stand-in for the document store's overlay.
package mutation;

public class PendingOverlay {
    public final Change change;
    public final int batchId;

    public PendingOverlay(Change change, int batchId) {
        this.change = change;
        this.batchId = batchId;
    }
}
