// Stand-in for the transport backend registry.
package k4;

public class d_2 {
}
