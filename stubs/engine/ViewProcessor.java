// Stand-in for the document store's view.
package engine;

import java.util.HashMap;
import model.Doc;
import model.DocKey;

public class ViewProcessor {
    public final HashMap<DocKey, Doc> documents = new HashMap<>();

    public Object process(Doc doc) {
        return documents.put(doc.key, doc);
    }
}
