/*
 * Accepts events and requests from the events package through two deliver overloads.
 */
package app.dispatch;

import events.Event;
import events.Request;

public interface Receiver {
    void deliver(Event event);

    void deliver(Request request);
}
