// Stand-in for the component runtime's container.
package components;

import java.util.HashMap;

public class DependencyContainer implements w6.s_2 {
    public final HashMap<Class<?>, Object> instances = new HashMap<>();

    public Object get(Class<?> type) {
        return instances.get(type);
    }

    @Override
    public Object a(Class type) {
        return get(type);
    }
}
