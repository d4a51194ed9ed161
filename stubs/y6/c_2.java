// Stand-in for the sorted map of acknowledged versions: only the members this project calls.
package y6;

import java.util.HashMap;

public class c_2 extends HashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }
}
