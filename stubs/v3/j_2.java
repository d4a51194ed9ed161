// Stand-in for product details: only the members this project calls.
package v3;

import java.util.ArrayList;

public final class j_2 {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final ArrayList j;
    public final ArrayList k;

    public j_2(String c, String d, String e, String f, String g, ArrayList j, ArrayList k) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.j = j;
        this.k = k;
    }

    public f_2 a() {
        return k == null || k.isEmpty() ? null : (f_2) k.get(0);
    }
}
