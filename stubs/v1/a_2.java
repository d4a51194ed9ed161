// Stand-in for the billing callback type: a marker.
package v1;

public class a_2 {
}
