// Stand-in for the bundle metadata: only the members this project calls.
package i7;

public final class d_2 {
    public final String a;
    public final m7.n_2 c;

    public d_2(String a, m7.n_2 c) {
        this.a = a;
        this.c = c;
    }
}
