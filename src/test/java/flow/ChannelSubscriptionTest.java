/*
 * Tests ChannelSubscription, the view that turns a StateEmitter into a collectable flow. A new
 * collector first gets the current value, equal values are not sent again, a parked collector gets
 * only the newest value on resume, and fusion returns the view only for one-slot drop-oldest
 * buffering.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Test;

public class ChannelSubscriptionTest {
    private final StateEmitter state = new StateEmitter("a");
    private final ChannelSubscription view = new ChannelSubscription(state);

    @Test
    public void subscriberGetsCurrentThenLaterValues() {
        Steps sink = new Steps(false);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, view.emit(sink, sink));
        state.setValue("b");
        // The second "b" adds nothing, since the expected list holds "b" only once.
        state.setValue("b");
        assertEquals(Arrays.asList("a", "b"), sink.got);
    }

    @Test
    public void suspendedCollectorGetsOnlyTheNewestOnResume() {
        Steps sink = new Steps(true);
        view.emit(sink, sink);
        state.setValue("b");
        // While the sink is parked, "c" replaces "b", so resuming delivers only "c".
        state.setValue("c");
        assertEquals(Arrays.asList("a"), sink.got);
        sink.resume(null);
        assertEquals(Arrays.asList("a", "c"), sink.got);
    }

    @Test
    public void smallDropOldestBuffersKeepTheViewOthersFuse() {
        // Capacity 1 with DROP_OLDEST gives back the same view. Capacity 2, capacity -1 or the
        // SUSPEND policy each return a new emitter.
        assertSame(view, view.v(null, 1, ab.a_2.DROP_OLDEST));
        assertNotSame(view, view.v(null, 2, ab.a_2.DROP_OLDEST));
        assertNotSame(view, view.v(null, -1, ab.a_2.DROP_OLDEST));
        assertNotSame(view, view.v(null, 0, ab.a_2.SUSPEND));
    }
}
