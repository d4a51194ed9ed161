// Stand-in for the store error code: only the members this project calls.
package g7;

public enum h0_2 {
    UNAUTHENTICATED
}
