// Stand-in for the document store's patch mutation.
package mutation;

import model.Doc;
import model.DocKey;

public class PatchChange extends Change {
    public PatchChange(DocKey key) {
        super(key);
    }

    public void applyTo(Doc doc) {
        doc.pendingWrites |= doc.isFound();
    }
}
