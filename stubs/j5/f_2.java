// Stand-in for the collections runtime's list helpers: builds a read-only list from a builder.
package j5;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static List<Object> c(da.c_2 builder) {
        return Collections.unmodifiableList(builder);
    }
}
