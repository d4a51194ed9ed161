// Stand-in for the document store's query matcher.
package docstore;

import java.util.ArrayList;
import java.util.List;
import model.Doc;

public class DocumentMatcher {
    public final String collection;

    public DocumentMatcher(String collection) {
        this.collection = collection;
    }

    public List<Doc> matching(List<Doc> docs) {
        ArrayList<Doc> kept = new ArrayList<>();
        for (Doc doc : docs) {
            // Checks only the collection, unlike real query matching, which also applies filters.
            if (doc.key.collection().equals(collection)) {
                kept.add(doc);
            }
        }
        return kept;
    }
}
