// Stand-in for the local documents view, which also holds the connectivity service and context.
package cache;

import collection.KeySet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import model.DocumentKey;

public class NetworkHolder {
    public final HashMap<DocumentKey, Object> docs = new HashMap<>();
    public Object service;
    public Object context;

    public Map getDocuments(KeySet keys) {
        LinkedHashMap<DocumentKey, Object> found = new LinkedHashMap<>();
        for (DocumentKey key : keys.keys) {
            found.put(key, docs.get(key));
        }
        return found;
    }
}
