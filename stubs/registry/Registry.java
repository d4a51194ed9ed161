// Stand-in for a registry whose values are re-read from their source on refresh().
package registry;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Map source;
    public final HashMap values = new HashMap();

    public Registry(Map source) {
        this.source = source;
    }

    public void refresh() {
        values.clear();
        values.putAll(source);
    }
}
