// Stand-in for a mapped pricing phase: only the members this project calls.
package n9;

public final class y_2 {
    public final long a;
    public final i0_2 b;
    public final long c;
    public final String d;
    public final String e;
    public final String f;

    public y_2(long a, i0_2 b, long c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
