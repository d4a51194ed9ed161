// Stand-in for the document store's local write result.
package local;

import sorted.DocumentMap;

public class BatchResult {
    public final int batchId;
    public final DocumentMap documents;

    BatchResult(int batchId, DocumentMap documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static BatchResult of(int batchId, DocumentMap documents) {
        return new BatchResult(batchId, documents);
    }
}
