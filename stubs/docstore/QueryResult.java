// Stand-in for the document store's query snapshot.
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;
import engine.ViewState;

public class QueryResult {
    public final QueryRef query;
    public final ViewState view;
    public final FirebaseFirestore firestore;

    /**
     * Nulls are kept, unlike the library, which throws.
     */
    public QueryResult(QueryRef query, ViewState view, FirebaseFirestore firestore) {
        this.query = query;
        this.view = view;
        this.firestore = firestore;
    }
}
