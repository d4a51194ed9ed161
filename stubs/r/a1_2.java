// Stand-in for the camera pipeline's capture pipeline: not rebuilt, a plain object holding what it was built from.
package r;

public class a1_2 {
    public final j8.b_2 a;
    public final l3 b;

    public a1_2(j8.b_2 a, l3 b) {
        this.a = a;
        this.b = b;
    }
}
