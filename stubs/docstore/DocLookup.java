// Stand-in for the document store's server-side document lookup.
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;

public class DocLookup {
    public final FirebaseFirestore firestore;

    public DocLookup(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
