// Stand-in for the callable result: only the members this project calls.
package g7;

import java.util.Map;

public final class f_2 {
    public final e_2 a;
    public final Map b;

    public f_2(e_2 a, Map b) {
        this.a = a;
        this.b = b;
    }
}
