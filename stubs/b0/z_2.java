// Stand-in for the camera pipeline's torch-backed flash handler: not rebuilt, a plain object holding what it was built from.
package b0;

public class z_2 implements p.l_2 {
    public final o.a_2 a;
    public final z.b_2 b;
    public final s.e_2 c;

    public z_2(o.a_2 a, z.b_2 b, s.e_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
