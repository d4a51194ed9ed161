// Stand-in for the network reachability states.
package remote;

public enum NetworkStatus {
    REACHABLE,
    UNREACHABLE
}
