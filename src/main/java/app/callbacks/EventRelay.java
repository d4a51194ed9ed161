/*
 * Passes an event directly to a target on the calling thread, with nothing in between.
 */
package app.callbacks;

public class EventRelay {
    public static void forward(Event event, EventTarget target) {
        target.receive(event);
    }
}
