// Stand-in for subscription offer details: only the members this project calls.
package v3;

import java.util.ArrayList;

public final class i_2 {
    public final String a;
    public final String b;
    public final String c;
    public final h_2 d;
    public final ArrayList e;
    public final g8.c_2 f;

    public i_2(String a, String b, String c, h_2 d, ArrayList e, g8.c_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
