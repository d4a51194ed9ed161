// Stand-in for the document store's event listener.
package core;

public interface Listener {
    void onEvent(Object value, Object error);
}
