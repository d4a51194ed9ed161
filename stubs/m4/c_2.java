// Stand-in for the dropped-event reason: only the members this project calls.
package m4;

public enum c_2 {
    INVALID_PAYLOD
}
