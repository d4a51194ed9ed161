// Stand-in for one-time offer details: only the members this project calls.
package v3;

public final class f_2 {
    public final String a;
    public final long b;
    public final String c;

    public f_2(String a, long b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
