// Stand-in for the sequence-number collector: keeps the lowest in the buffer: only the members this project calls.
package l7;

import java.util.PriorityQueue;
import java.util.function.Consumer;

public final class l_2 implements Consumer {
    public final o_2 a;

    public l_2(o_2 a, int kind) {
        this.a = a;
    }

    public void accept(Object sequenceNumber) {
        PriorityQueue<Long> queue = (PriorityQueue<Long>) a.b;
        Long value = (Long) sequenceNumber;
        if (queue.size() < a.a) {
            queue.add(value);
        } else if (value < queue.peek()) {
            queue.poll();
            queue.add(value);
        }
    }
}
