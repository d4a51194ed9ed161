// Stand-in for the camera pipeline's use-case camera state: not rebuilt, a plain object holding what it was built from.
package r;

public class z2_2 {
    public final j8.b_2 a;
    public final j8.b_2 b;
    public final q.g_2 c;
    public final j8.b_2 d;
    public final l3 e;
    public final b0.e0_2 f;

    public z2_2(j8.b_2 a, j8.b_2 b, q.g_2 c, j8.b_2 d, l3 e, b0.e0_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
