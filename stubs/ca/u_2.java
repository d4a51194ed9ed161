// Stand-in for the shared empty list: only the members this project calls.
package ca;

import java.util.AbstractList;

public final class u_2 extends AbstractList {
    public static final u_2 a = new u_2();

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no index " + index);
    }

    public int size() {
        return 0;
    }
}
