// Stand-in for the rolling buffer of least-recent sequence numbers: only the members this project calls.
package l7;

import java.util.Collections;
import java.util.Comparator;

public final class o_2 {
    public static final Comparator c = Collections.reverseOrder();
    public int a;
    public Object b;
}
