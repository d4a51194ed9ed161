// Stand-in for the document store's document reference.
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;
import model.DocKey;

public class DocRef {
    public final DocKey key;
    public final FirebaseFirestore firestore;

    public DocRef(DocKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
