/*
 * Drives each continuation class of the flow package by hand through Steps. A parking Steps
 * returns COROUTINE_SUSPENDED and keeps the step, and its resume later feeds that step a result.
 * Each test checks the suspended return first and then what reaches the outer completion done. The
 * cases cover collecting, forwarding, throttling, pairing, list sources, channel production, error
 * handling and channel replay.
 */
package flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Test;

public class ContinuationsTest {
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    private final Steps parking = new Steps(true);
    private final Steps done = new Steps(false);
    private final List<String> values = Arrays.asList("a", "b");

    @Test
    public void awaitResumesCollectingSinkWithItsIndex() {
        CollectingSink sink = new CollectingSink(parking);
        // CollectingSink stores "x" and suspends in parking. On resume, done gets 0, the index of
        // "x", rather than parking's result "taken".
        assertSame(SUSPENDED, sink.transform("x", done));
        parking.resume("taken");
        assertEquals(Arrays.asList("x"), sink.values);
        assertEquals(Arrays.asList(0), done.results);
    }

    @Test
    public void bufferResumesWithTheDownstreamResult() {
        // With the flag false the value is forwarded, and done receives whatever downstream
        // resumes with, here "r".
        assertSame(SUSPENDED, new ForwardingSink(parking, false).transform("x", done));
        parking.resume("r");
        assertEquals(Arrays.asList("r"), done.results);
    }

    @Test
    public void throttleDropsValuesWhileSuspended() {
        ForwardingSink sink = new ForwardingSink(parking, true);
        // With the flag true, "y" arrives while "x" is still parked and is dropped. After the
        // resume, "z" goes through, so downstream sees only "x" and "z".
        sink.transform("x", done);
        sink.transform("y", done);
        parking.resume("r");
        sink.transform("z", done);
        assertEquals(Arrays.asList("x", "z"), parking.got);
        assertEquals(Arrays.asList("r"), done.results);
    }

    @Test
    public void zipResumesWithTheOtherValueInSecond() {
        ab.e_2 other = new ab.e_2();
        Steps sink = new Steps(false);
        // Pairing suspends until the other channel has a value. Sending 1 passes the array {"a",
        // 1} downstream and completes done once.
        assertSame(SUSPENDED, new PairingSink(other, sink).transform("a", done));
        other.send(1, null);
        assertArrayEquals(new Object[] {"a", 1}, (Object[]) sink.got.get(0));
        assertEquals(1, done.results.size());
    }

    @Test
    public void collectResumesFromItsSlot() {
        // Collection sends one list element per suspension. Two resumes deliver "a" and then "b",
        // and done completes once, after the last element.
        assertSame(SUSPENDED, new x7.c_2(parking).r(new cb.t_2(values), done));
        parking.resume(null);
        parking.resume(null);
        assertEquals(values, parking.got);
        assertEquals(1, done.results.size());
    }

    @Test
    public void listFlowsResumeEachKindOfStep() {
        // The kind picks the completion value: kind 0 ends with null, 1 with the count 2, 2 with
        // the last element "b", and 3 with the whole list.
        Object[] expected = {null, 2, "b", values};
        for (int kind = 0; kind < 4; kind++) {
            Steps sink = new Steps(true);
            Steps end = new Steps(false);
            assertSame(SUSPENDED, new a3.b_2(kind, values).r(sink, end));
            sink.resume(null);
            sink.resume(null);
            assertEquals(values, sink.got);
            assertEquals(Arrays.asList(expected[kind]), end.results);
        }
    }

    @Test
    public void emitResumesProduceIntoAndClosesTheChannel() {
        ab.e_2 channel = new ab.e_2();
        ha.c_2 completion = new ha.c_2(done) {
            @Override
            public Object invokeSuspend(Object result) {
                return "produced";
            }
        };
        // The upstream sends "v" into the producer's sink and then parks its step in parking, so
        // the test decides when production ends.
        Emitter upstream = (sink, step) -> {
            sink.transform("v", step);
            parking.parked = step;
            return SUSPENDED;
        };
        // After parking resumes, the channel holds "v" and is closed, and done gets "produced"
        // from the completion.
        assertSame(SUSPENDED, new ChannelSource(upstream).produceInto(channel, completion));
        parking.resume(null);
        assertEquals(Arrays.asList("v"), Arrays.asList(channel.queue.toArray()));
        assertTrue(channel.closed);
        assertEquals(Arrays.asList("produced"), done.results);
    }

    @Test
    public void errorKeepsTheCauseAcrossASuspension() {
        IllegalStateException cause = new IllegalStateException("cause");
        Emitter action = (sink, step) -> sink.transform("end", step);
        // Resuming with a plain value passes it to done. Resuming with an exception rethrows that
        // exception with the given cause as its first suppressed exception.
        assertSame(SUSPENDED, FlowSupport.catchErrors(action, parking, cause, done));
        parking.resume("ok");
        assertEquals(Arrays.asList("ok"), done.results);
        FlowSupport.catchErrors(action, parking, cause, done);
        try {
            parking.resume(new IllegalArgumentException("action"));
            fail();
        } catch (IllegalArgumentException e) {
            assertSame(cause, e.getSuppressed()[0]);
        }
    }

    @Test
    public void replayResumesOnTheChannelAndReadsConsumeFromTheStep() {
        ab.e_2 channel = new ab.e_2();
        Steps sink = new Steps(false);
        // With the flag false, sent values go to the sink, and closing the channel completes done
        // once.
        assertSame(SUSPENDED, FlowSupport.emitAllFrom(sink, channel, false, done));
        channel.send(1, null);
        channel.close();
        assertEquals(Arrays.asList(1), sink.got);
        assertEquals(1, done.results.size());
        ab.e_2 consumed = new ab.e_2();
        for (int value = 1; value <= 3; value++) {
            consumed.send(value, null);
        }
        // With the flag true, value 1 parks and value 2 throws. The exception surfaces from the
        // resume, and the queue is empty afterwards, so the unread value 3 was removed as well.
        FlowSupport.emitAllFrom((value, step) -> {
            if (value.equals(2)) {
                throw new IllegalStateException();
            }
            return parking.transform(value, step);
        }, consumed, true, done);
        try {
            parking.resume(null);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(consumed.queue.isEmpty());
        }
    }
}
