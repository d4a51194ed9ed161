// Stand-in for the language runtime's lazy value: computed once by its initializer.
package ba;

import java.util.function.Supplier;

public class l_2 {
    private Supplier<?> initializer;
    private Object value;

    public l_2(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
