// Stand-in for a component and its factory: only the members this project calls.
package w6;

public class b_2 {
    public e_2 f;
}
