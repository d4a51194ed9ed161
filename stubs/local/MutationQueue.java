// Stand-in for the document store's mutation queue of one user.
package local;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;
import mutation.MutationBatch;

public class MutationQueue {
    public final ArrayList<MutationBatch> batches = new ArrayList<>();
    public ByteString lastStreamToken;
    public boolean started;

    public void start() {
        started = true;
    }

    public int highestPendingBatchId() {
        return batches.isEmpty() ? -1 : batches.get(batches.size() - 1).batchId;
    }

    public List allBatches() {
        return new ArrayList<>(batches);
    }

    public void setLastStreamToken(ByteString token) {
        lastStreamToken = token;
    }
}
