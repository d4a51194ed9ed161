// Stand-in for the sign-in plugin's error sent to Dart, built from an exception.
package auth;

public class WrappedError extends RuntimeException {
    public WrappedError(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
