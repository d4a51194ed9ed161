// Stand-in for the listener event: only the members this project calls.
package u7;

public class b_2 {
}
