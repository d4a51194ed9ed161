// Stand-in for the coroutine runtime's channel factory: a bounded queue.
package fb;

import java.util.concurrent.ArrayBlockingQueue;

public class d_2 {
    public static final d_2 c = new d_2();

    public Object k(int capacity, Object initial) {
        ArrayBlockingQueue<Object> channel = new ArrayBlockingQueue<>(capacity);
        if (initial != null) {
            channel.add(initial);
        }
        return channel;
    }
}
