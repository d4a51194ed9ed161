// Stand-in for a mapped product: only the members this project calls.
package n9;

import java.util.List;

public final class z_2 {
    public final String a;
    public final String b;
    public final String c;
    public final b0_2 d;
    public final String e;
    public final v_2 f;
    public final List g;
    public final List h;

    public z_2(String a, String b, String c, b0_2 d, String e, v_2 f, List g, List h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
