/*
 * Tests collecting from BufferedEmitter, both through SubscriptionImpl and directly. Replayed
 * values come before new ones, a parked collector lets queued emits move in one at a time,
 * cancelled waiting emits are skipped, and fusion applies a new capacity and overflow policy.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Test;

public class SubscriptionImplTest {
    private final Steps sink = new Steps(false);
    private final Steps done = new Steps(false);

    @Test
    public void collectorGetsReplayedThenNewValuesInOrder() {
        // Replay 2 with one extra slot means that after "a", "b" and "c" only "b" and "c" replay,
        // followed by "d". The head index then sits at 2.
        BufferedEmitter emitter = new BufferedEmitter(2, 1, ab.a_2.SUSPEND);
        for (String value : new String[] {"a", "b", "c"}) {
            emitter.emitValue(value, done);
        }
        assertEquals(CoroutineSingletons.COROUTINE_SUSPENDED, new SubscriptionImpl(emitter, null).emit(sink, done));
        emitter.emitValue("d", done);
        assertEquals(Arrays.asList("b", "c", "d"), sink.got);
        assertEquals(2, emitter.headIndex());
    }

    @Test
    public void suspendedCollectorResumesAndQueuedEmitterMovesIn() {
        BufferedEmitter emitter = new BufferedEmitter(0, 1, ab.a_2.SUSPEND);
        Steps parking = new Steps(true);
        // The collector parks on every value. With one extra slot, 1 and 2 are accepted at once
        // with a null return, while 3 suspends its emitter. Each resume delivers the next value,
        // and the first one frees room, so the emit of 3 completes done with null.
        emitter.emit(parking, done);
        assertNull(emitter.emitValue(1, done));
        assertNull(emitter.emitValue(2, done));
        assertEquals(CoroutineSingletons.COROUTINE_SUSPENDED, emitter.emitValue(3, done));
        assertEquals(Arrays.asList(1), parking.got);
        parking.resume(null);
        assertEquals(Arrays.asList(1, 2), parking.got);
        assertEquals(Arrays.asList((Object) null), done.results);
        parking.resume(null);
        assertEquals(Arrays.asList(1, 2, 3), parking.got);
    }

    @Test
    public void cancelledWaitingEmitIsSkipped() {
        BufferedEmitter emitter = new BufferedEmitter(0, 1, ab.a_2.SUSPEND);
        Steps parking = new Steps(true);
        emitter.emit(parking, done);
        ya.m_2 third = new ya.m_2(done);
        ya.m_2 fourth = new ya.m_2(done);
        emitter.emitValue(1, done);
        emitter.emitValue(2, done);
        emitter.emitValue(3, third);
        emitter.emitValue(4, fourth);
        // Cancelling the emit of 3 blanks its slot with EMPTY, so 3 is skipped. 4 is still
        // delivered, because its cancel comes after two resumes have moved it in.
        third.cancel();
        assertSame(FlowSupport.EMPTY, emitter.buffer[2]);
        parking.resume(null);
        parking.resume(null);
        fourth.cancel();
        emitter.emitValue(5, done);
        parking.resume(null);
        assertEquals(Arrays.asList(1, 2, 4, 5), parking.got);
    }

    @Test
    public void fusionAppliesCapacityAndOverflow() {
        BufferedEmitter upstream = new BufferedEmitter(3, 0, ab.a_2.SUSPEND);
        for (int value = 1; value <= 3; value++) {
            upstream.emitValue(value, done);
        }
        SubscriptionImpl view = new SubscriptionImpl(upstream, null);
        // Fusing with capacity 1 and DROP_OLDEST gives a new emitter. The parked collector takes
        // 1, the one-slot buffer keeps only the newest value 3, and 2 is dropped.
        Emitter fused = view.v(null, 1, ab.a_2.DROP_OLDEST);
        assertNotSame(view, fused);
        Steps parking = new Steps(true);
        fused.emit(parking, done);
        parking.resume(null);
        assertEquals(Arrays.asList(1, 3), parking.got);
    }
}
