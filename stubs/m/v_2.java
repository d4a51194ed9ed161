// Stand-in for the camera pipeline's graph session controller: not rebuilt, a plain object holding what it was built from.
package m;

public class v_2 {
    public final r.k_2 a;
    public final q.g_2 b;
    public final t0_2 c;
    public final r.l3 d;
    public final p.j_2 e;

    public v_2(r.k_2 a, q.g_2 b, t0_2 c, r.l3 d, p.j_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
