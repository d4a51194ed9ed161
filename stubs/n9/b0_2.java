// Stand-in for the product type: only the members this project calls.
package n9;

public enum b0_2 {
    INAPP,
    SUBS
}
