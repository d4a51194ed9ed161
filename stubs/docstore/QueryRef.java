// Stand-in for the document store's query reference.
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;

public class QueryRef {
    public final Object query;
    public final FirebaseFirestore firestore;

    public QueryRef(Object query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }
}
