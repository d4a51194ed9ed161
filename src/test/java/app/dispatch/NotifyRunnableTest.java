/*
 * Checks that NotifyRunnable, built with a Request and a kind of 0, 1 or 2, hands that same
 * request to the receiver on each run, so three runs record it three times.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import events.Event;
import events.Request;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NotifyRunnableTest {
    @Test
    public void deliversRequestForEveryKind() {
        List<Object> got = new ArrayList<>();
        // Both overloads add to one list, so a delivery through the event overload or a missing
        // delivery would break the expected list.
        Receiver receiver = new Receiver() {
            public void deliver(Event event) {
                got.add(event);
            }

            public void deliver(Request request) {
                got.add(request);
            }
        };
        Request request = new Request();
        for (int kind = 0; kind < 3; kind++) {
            new NotifyRunnable(() -> receiver, request, kind).run();
        }
        assertEquals(List.of(request, request, request), got);
    }
}
