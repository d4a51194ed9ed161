// Stand-in for the camera's metadata: only the quirk set it carries.
package o;

public class a_2 {
    public final h0.c2_2 b;

    public a_2(h0.c2_2 quirks) {
        b = quirks;
    }

    public h0.c2_2 a() {
        return b;
    }
}
