/*
 * Handles register themselves by name in a shared static map when built; a later handle with the
 * same name replaces the earlier one.
 */
package app;

import java.util.HashMap;

public class AppHandle {
    public static final HashMap<String, AppHandle> apps = new HashMap<>();
    public final String name;

    public AppHandle(String name) {
        this.name = name;
        apps.put(name, this);
    }

    public static AppHandle byName(String name) {
        return apps.get(name);
    }
}
