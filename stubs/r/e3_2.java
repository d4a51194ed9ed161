// Stand-in for the camera pipeline's frame processor: not rebuilt, a plain object holding what it was built from.
package r;

public class e3_2 {
    public final q.g_2 a;
    public final p.j_2 b;

    public e3_2(q.g_2 a, p.j_2 b) {
        this.a = a;
        this.b = b;
    }
}
