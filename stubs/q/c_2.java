// Stand-in for the camera pipeline's deferred accessor over the graph source: not rebuilt, a plain object holding what it was built from.
package q;

public class c_2 {
    public final e_2 a;
    public final int b;

    public c_2(e_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
