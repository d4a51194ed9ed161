// Stand-in for an observer of state updates.
package observe;

public interface StateObserver {
    void update(ObservedState state);
}
