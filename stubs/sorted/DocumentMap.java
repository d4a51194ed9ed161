// Stand-in for the document store's sorted document map.
package sorted;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import model.Doc;
import model.DocKey;

public class DocumentMap extends TreeMap<DocKey, Doc> {
    public Iterator<Map.Entry<DocKey, Doc>> iterator() {
        return entrySet().iterator();
    }
}
