// Stand-in for the Kotlin collection helper.
package collections;

import java.util.Collection;

public class CollectionUtils {
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
