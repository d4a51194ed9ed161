// Stand-in for the camera pipeline's surface controller: not rebuilt, a plain object holding what it was built from.
package r;

public class j3 {
    public final l3 a;
    public final u.x_2 b;
    public final p.e_2 c;
    public final m.m0_2 d;

    public j3(l3 a, u.x_2 b, p.e_2 c, m.m0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
