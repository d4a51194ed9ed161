// Stand-in for the Flutter binary messenger.
package channel;

import java.util.ArrayList;

public class Messenger {
    public final ArrayList<Object[]> sent = new ArrayList<>();

    public void send(String channel, Object message, Object replyHandler) {
        sent.add(new Object[] {channel, message, replyHandler});
    }
}
