// Stand-in for the capture request: only the members this project calls.
package h0;

public class b_2 {
    public Object d;
}
