/*
 * Runtime exception that carries a code and a details string besides its message.
 */
package app.callbacks;

public class ChannelError extends RuntimeException {
    public final String code;
    public final String details;

    public ChannelError(String code, String message, String details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
