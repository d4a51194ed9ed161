// Stand-in for the remote document cache, kept in a map: only the members this project calls.
package l7;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import m7.h_2;
import m7.k_2;
import m7.n_2;

public class y_2 {
    public final HashMap<h_2, k_2> a = new HashMap<>();

    public k_2 m(h_2 key) {
        k_2 document = a.get(key);
        return document != null ? document : new k_2(key, new n_2(0), null, false);
    }

    public void C(k_2 document, n_2 readTime) {
        a.put(document.a, document);
    }

    public Map K(Set keys) {
        HashMap result = new HashMap<>();
        for (Object key : keys) {
            result.put(key, m((h_2) key));
        }
        return result;
    }

    public void b(List keys) {
        a.keySet().removeAll(keys);
    }
}
