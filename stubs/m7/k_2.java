// Stand-in for the mutable document: only the members this project calls.
package m7;

public final class k_2 {
    public final h_2 a;
    public Object b;
    public n_2 c;
    public boolean d;

    public k_2(h_2 a, n_2 c, Object b, boolean d) {
        this.a = a;
        this.c = c;
        this.b = b;
        this.d = d;
    }

    public boolean f() {
        return d;
    }
}
