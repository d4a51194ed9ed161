// Stand-in for SCRATCH until the MultiPurposeHolder join lands: only the members this project calls.
package h;

public class j0_2 {
    public Object e;
}
