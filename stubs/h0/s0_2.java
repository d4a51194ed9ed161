// Stand-in for a capture stage and its options: only the members this project calls.
package h0;

import java.util.HashMap;

public final class s0_2 {
    public static final Object g = "jpegQuality";
    public static final Object f = "rotationDegrees";
    public final Options b = new Options();

    public static final class Options extends HashMap<Object, Object> {
        public Object c(Object key, Object fallback) {
            return getOrDefault(key, fallback);
        }
    }
}
