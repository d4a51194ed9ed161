/*
 * Interface for objects that hand out a Receiver through one getter.
 */
package app.dispatch;

public interface ActionHost {
    Receiver getReceiver();
}
