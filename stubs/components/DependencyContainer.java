// Stand-in for the component runtime's container.
package components;

import java.util.HashMap;

public class DependencyContainer {
    public final HashMap<Class<?>, Object> instances = new HashMap<>();

    public Object get(Class<?> type) {
        return instances.get(type);
    }
}
