/*
 * Maps each requested key to a document from the map P fills or, when absent, from the wrapped
 * l7.y_2; fetched documents are not stored back.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class z_2 {
    public final Object b;
    public final HashMap c = new HashMap<>();

    public z_2(Object b) {
        this.b = b;
    }

    public void P(Map documents) {
        c.putAll(documents);
    }

    public Object v(Set keys) {
        HashMap result = new HashMap<>();
        for (Object key : keys) {
            result.put(key, c.containsKey(key) ? c.get(key) : ((l7.y_2) b).m((m7.h_2) key));
        }
        return result;
    }
}
