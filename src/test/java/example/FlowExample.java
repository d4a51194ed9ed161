/*
 * Demonstrates replay. The emitter keeps the two newest of three emitted words, a subscriber
 * collects them, and a later emit reaches that subscriber live, so the printed list holds "two",
 * "three" and "four".
 */
package example;

import flow.BufferedEmitter;
import flow.SubscriptionImpl;
import java.util.ArrayList;
import java.util.List;

public class FlowExample {
    public static void main(String[] args) {
        BufferedEmitter emitter = new BufferedEmitter(2, 4, ab.a_2.SUSPEND);
        for (String word : new String[] {"one", "two", "three"}) {
            emitter.emitValue(word, null);
        }
        List<Object> seen = new ArrayList<>();
        new SubscriptionImpl(emitter, null).emit((value, step) -> seen.add(value), null);
        emitter.emitValue("four", null);
        System.out.println("collected (two replayed, one new): " + seen);
    }
}
