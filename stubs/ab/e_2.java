// Stand-in for the channel runtime's unbounded channel: sent values queue until its iterator takes them.
package ab;

import java.util.ArrayDeque;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class e_2 implements x_2, m_2 {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public boolean closed;
    public fa.c_2 waiter;

    @Override
    public Object send(Object value, fa.c_2 completion) {
        // Unlike kotlinx.coroutines channels, whose send throws after close, this stub queues the
        // value anyway.
        queue.add(value);
        wake(Boolean.TRUE);
        return null;
    }

    @Override
    public void close() {
        closed = true;
        wake(Boolean.FALSE);
    }

    public void cancel() {
        queue.clear();
        close();
    }

    @Override
    public Object hasNext(fa.c_2 completion) {
        if (!queue.isEmpty() || closed) {
            return !queue.isEmpty();
        }
        waiter = completion;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Object next() {
        return queue.poll();
    }

    private void wake(Boolean more) {
        fa.c_2 resumed = waiter;
        waiter = null;
        if (resumed != null) {
            resumed.resumeWith(more);
        }
    }
}
