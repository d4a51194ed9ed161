// Stand-in for the document store's mutation.
package mutation;

import model.Doc;
import model.DocKey;

public class Change {
    public final DocKey key;

    public Change(DocKey key) {
        this.key = key;
    }

    public void applyTo(Doc doc) {
        doc.state = Doc.FOUND;
        doc.pendingWrites = true;
    }
}
