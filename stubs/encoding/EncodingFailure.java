// Stand-in for the encoders' failure.
package encoding;

public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
