// Stand-in for the camera pipeline's request processor: not rebuilt, a plain object holding what it was built from.
package p;

public class d_2 {
    public static boolean f;

    public final r.k_2 a;
    public final j8.b_2 b;
    public final r.l3 c;
    public final r.h2_2 d;

    public d_2(r.k_2 a, j8.b_2 b, r.l3 c, r.h2_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
