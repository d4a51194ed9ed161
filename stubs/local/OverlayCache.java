// Stand-in for the document store's overlay cache.
package local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import model.DocKey;
import mutation.PendingOverlay;

public class OverlayCache {
    public final HashMap<DocKey, PendingOverlay> overlays = new HashMap<>();

    public Map overlaysAfter(int sinceBatchId, int count, String collection) {
        ArrayList<PendingOverlay> found = new ArrayList<>();
        for (PendingOverlay overlay : overlays.values()) {
            if (overlay.batchId > sinceBatchId && overlay.change.key.collection().equals(collection)) {
                found.add(overlay);
            }
        }
        found.sort((a, b) -> Integer.compare(a.batchId, b.batchId));
        HashMap<DocKey, PendingOverlay> result = new HashMap<>();
        // Stops at exactly count overlays, while the real cache finishes the last batch it reads.
        for (PendingOverlay overlay : found.subList(0, Math.min(count, found.size()))) {
            result.put(overlay.change.key, overlay);
        }
        return result;
    }
}
