// Stand-in for the event builder and its event: only the members this project calls.
package b5;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final String a;
    public final HashMap<String, String> c;

    public d_2(String a, Map<String, String> c) {
        this.a = a;
        this.c = new HashMap<>(c);
    }

    public void b(String name, String value) {
        c.put(name, value);
    }

    public Event d() {
        return new Event(a, c);
    }

    public static final class Event {
        public final String a;
        public final Map<String, String> b;

        public Event(String a, Map<String, String> b) {
            this.a = a;
            this.b = b;
        }

        public d_2 c() {
            return new d_2(a, b);
        }
    }
}
