// Stand-in for the document store's exception with its error code.
package firestore;

public class FirestoreException extends Exception {
    public final ErrorCode code;

    public FirestoreException(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
