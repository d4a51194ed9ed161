// Stand-in for the flow runtime's shared-flow base that collector slots are claimed from.
package cb;

public abstract class b_2 {
}
