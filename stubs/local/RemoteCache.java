// Stand-in for the document store's remote document cache.
package local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import model.Doc;
import model.DocKey;
import model.Offset;

public class RemoteCache {
    public final TreeMap<DocKey, Doc> docs = new TreeMap<>();

    public Map documentsMatching(String collection, Offset offset, int limit) {
        ArrayList<Doc> found = new ArrayList<>();
        for (Doc doc : docs.values()) {
            if (doc.key.collection().equals(collection) && Offset.fromDocument(doc).compareTo(offset) > 0) {
                found.add(doc);
            }
        }
        found.sort((a, b) -> Offset.fromDocument(a).compareTo(Offset.fromDocument(b)));
        HashMap<DocKey, Doc> result = new HashMap<>();
        for (Doc doc : found.subList(0, Math.min(limit, found.size()))) {
            result.put(doc.key, doc);
        }
        return result;
    }

    public Doc read(DocKey key) {
        Doc doc = docs.get(key);
        return doc != null ? doc : Doc.invalid(key);
    }
}
