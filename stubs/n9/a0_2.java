// Stand-in for the mapped product response: only the members this project calls.
package n9;

import java.util.List;

public final class a0_2 {
    public final r_2 a;
    public final List b;
    public final List c;

    public a0_2(r_2 a, List b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
