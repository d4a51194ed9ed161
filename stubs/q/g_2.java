// Stand-in for the camera pipeline's use-case graph context: not rebuilt, a plain object holding what it was built from.
package q;

public class g_2 {
    public final c_2 a;
    public final m.n_2 b;
    public final Object c;
    public final c_2 d;

    public g_2(c_2 a, m.n_2 b, Object c, c_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
