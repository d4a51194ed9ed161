// Stand-in for the event priority: only the members this project calls.
package g4;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
