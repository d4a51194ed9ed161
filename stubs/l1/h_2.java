// Stand-in for the future completer: only the members this project calls.
package l1;

public final class h_2 {
    public Object a;
    public k_2 b;
    public n_2 c;
}
