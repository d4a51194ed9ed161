// Stand-in for a persisted event: only the members this project calls.
package q4;

public final class b_2 {
    public final long a;
    public final j4.i_2 b;
    public final b5.d_2.Event c;

    public b_2(long a, j4.i_2 b, b5.d_2.Event c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
