// Stand-in for the document store's exception carrying an error code.
package docstore;

public class StoreException extends Exception {
    public final StoreErrorCode code;

    public StoreException(String message, StoreErrorCode code) {
        super(message);
        this.code = code;
    }
}
