// Stand-in for the collections runtime's list builder.
package da;

import java.util.ArrayList;

public final class c_2 extends ArrayList<Object> {
    public c_2(int capacity) {
        super(capacity);
    }
}
