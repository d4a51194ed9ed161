// Stand-in for the mutation result: only the members this project calls.
package n7;

import java.util.List;

public final class j_2 {
    public final m7.n_2 a;
    public final List b;

    public j_2(m7.n_2 a, List b) {
        this.a = a;
        this.b = b;
    }
}
