// Stand-in for the document store's index manager.
package local;

import java.util.LinkedHashMap;
import java.util.Map;
import model.Doc;
import model.DocKey;
import model.Offset;
import sorted.DocumentMap;

public class IndexTracker {
    public final LinkedHashMap<String, Offset> offsets = new LinkedHashMap<>();
    public final LinkedHashMap<DocKey, Doc> entries = new LinkedHashMap<>();

    public String nextCollectionToUpdate() {
        return offsets.isEmpty() ? null : offsets.keySet().iterator().next();
    }

    public Offset minOffset(String collection) {
        return offsets.get(collection);
    }

    public void updateIndexEntries(DocumentMap documents) {
        for (Map.Entry<DocKey, Doc> entry : documents.entrySet()) {
            entries.put(entry.getKey(), entry.getValue());
        }
    }

    public void updateCollectionOffset(String collection, Offset offset) {
        offsets.remove(collection);
        offsets.put(collection, offset);
    }
}
