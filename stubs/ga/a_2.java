// Stand-in for the coroutine runtime's suspension marker.
package ga;

public enum a_2 {
    COROUTINE_SUSPENDED
}
