// Stand-in for the collection helpers: only the members this project calls.
package ca;

import java.util.Collection;

public final class o_2 {
    public static int Y(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
