// Stand-in for the Flutter event sink.
package messaging;

import java.util.ArrayList;

public class EventStream {
    public final ArrayList<Object> events = new ArrayList<>();

    public void emit(Object event) {
        events.add(event);
    }
}
