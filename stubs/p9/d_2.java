// Stand-in for the location request: only the members this project calls.
package p9;

public class d_2 {
}
