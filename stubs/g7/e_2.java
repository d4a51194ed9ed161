// Stand-in for the callable function: only the members this project calls.
package g7;

public class e_2 {
}
