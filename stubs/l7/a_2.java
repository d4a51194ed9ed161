// Stand-in for the bundle cache: bundles and named queries by name: only the members this project calls.
package l7;

import java.util.HashMap;

public class a_2 {
    public final HashMap<String, i7.d_2> a = new HashMap<>();
    public final HashMap<String, Object> b = new HashMap<>();

    public i7.d_2 j(String id) {
        return a.get(id);
    }

    public Object k(String name) {
        return b.get(name);
    }
}
