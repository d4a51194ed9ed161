// Stand-in for an observed state value.
package observe;

public class ObservedState {
}
