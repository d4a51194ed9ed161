// Stand-in for the transport context: only the members this project calls.
package j4;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final g4.c_2 c;

    public i_2(String a, byte[] b, g4.c_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static a0.i_2 a() {
        return new a0.i_2();
    }
}
