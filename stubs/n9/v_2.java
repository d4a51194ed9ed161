// Stand-in for a mapped one-time offer: only the members this project calls.
package n9;

public final class v_2 {
    public final long a;
    public final String b;
    public final String c;

    public v_2(long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
