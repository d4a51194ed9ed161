// Stand-in for the document store's error codes.
package firestore;

public enum ErrorCode {
    CANCELLED
}
