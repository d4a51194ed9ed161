// Stand-in for the stream lifecycle states.
package remote;

public enum StreamState {
    Error
}
