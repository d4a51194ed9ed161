/*
 * Single-method interface for receivers of Event instances from this package.
 */
package app.callbacks;

public interface EventTarget {
    void receive(Event event);
}
