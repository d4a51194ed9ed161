// Stand-in for the Flutter channel reply listener.
package messaging;

public interface ReplyListener {
    void replyWithResult(Object reply);
}
