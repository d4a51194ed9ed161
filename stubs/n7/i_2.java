// Stand-in for the mutation batch: only the members this project calls.
package n7;

import java.util.HashSet;
import java.util.List;

public final class i_2 {
    public final int a;
    public final List d;

    public i_2(int a, List d) {
        this.a = a;
        this.d = d;
    }

    public HashSet b() {
        HashSet keys = new HashSet<>();
        for (Object mutation : d) {
            keys.add(((h_2) mutation).a);
        }
        return keys;
    }
}
