// Stand-in for the camera pipeline's camera controller: not rebuilt, a plain object holding what it was built from.
package r;

public class m2_2 {
    public final q.g_2 a;
    public final l3 b;
    public final p2_2 c;
    public final j8.b_2 d;
    public final j8.b_2 e;
    public final j8.b_2 f;

    public m2_2(q.g_2 a, l3 b, p2_2 c, j8.b_2 d, j8.b_2 e, j8.b_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
