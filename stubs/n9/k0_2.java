// Stand-in for a mapped subscription offer: only the members this project calls.
package n9;

import java.util.List;

public final class k0_2 {
    public final String a;
    public final String b;
    public final String c;
    public final List d;
    public final List e;
    public final u_2 f;

    public k0_2(String a, String b, String c, List d, List e, u_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
