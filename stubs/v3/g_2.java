// Stand-in for a pricing phase: only the members this project calls.
package v3;

public final class g_2 {
    public final String a;
    public final long b;
    public final String c;
    public final String d;
    public final long e;
    public final int f;

    public g_2(String a, long b, String c, String d, long e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
