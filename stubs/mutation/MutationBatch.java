// Stand-in for a batch of writes queued under one id.
package mutation;

import java.util.List;

public class MutationBatch {
    public final int batchId;
    public final List mutations;

    public MutationBatch(int batchId, List mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }
}
