// Stand-in for the document store's document snapshot.
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;
import model.Doc;
import model.DocKey;

public class DocSnapshot {
    public final FirebaseFirestore firestore;
    public final DocKey key;
    public final Doc doc;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    /**
     * Null firestore or key is kept, unlike the library, which throws.
     */
    public DocSnapshot(FirebaseFirestore firestore, DocKey key, Doc doc, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.doc = doc;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
