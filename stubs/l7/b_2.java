// Stand-in for the document overlay cache: overlays by batch id: only the members this project calls.
package l7;

import java.util.HashMap;

public class b_2 {
    public final HashMap<Integer, Object> a = new HashMap<>();

    public void r(int batchId) {
        a.remove(batchId);
    }
}
