// Stand-in for the camera pipeline's capture control: not rebuilt, a plain object holding what it was built from.
package r;

public class p0 {
    public final m.v_2 a;
    public final l1_2 b;
    public final h2_2 c;
    public final m3_2 d;
    public final l3 e;
    public final v0_2 f;
    public final p.l_2 g;
    public final k_2 h;
    public final j8.b_2 i;
    public final q.g_2 j;

    public p0(m.v_2 a, l1_2 b, h2_2 c, m3_2 d, l3 e, v0_2 f, p.l_2 g, k_2 h, j8.b_2 i, q.g_2 j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
