// Stand-in for the billing results: E is the one reported with a billing-override failure.
package v3;

public class z_2 {
    public static final z_2 E = new z_2();
}
