// Stand-in for the App Check plugin's token stream handler.
package listeners;

import messaging.EventStream;

public class StreamListener {
    public final EventStream events;

    public StreamListener(EventStream events) {
        this.events = events;
    }
}
