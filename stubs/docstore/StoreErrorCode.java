// Stand-in for the document store's error codes.
package docstore;

public enum StoreErrorCode {
    ABORTED
}
