// Stand-in for the billing plugin's reply.
package inapp;

public class ReplyPayload {
    public final Object result;
    public final String debugMessage;

    public ReplyPayload(Object result, String debugMessage) {
        this.result = result;
        this.debugMessage = debugMessage;
    }
}
