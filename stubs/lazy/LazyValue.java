// Stand-in for the component runtime's lazy value: made on the first get(), then kept.
package lazy;

import java.util.function.Supplier;

public class LazyValue {
    private final Supplier<?> factory;
    private Object value;

    public LazyValue(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
