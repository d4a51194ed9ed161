/*
 * Tests ReplayTracker, the per-collector slot of BufferedEmitter. Claiming a slot sets its start
 * index, and freeing it clears the slot and returns the waiting emits that may now resume.
 * Cancelling a queued emit blanks its buffer entry and trims empty entries from the tail.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Test;

public class ReplayTrackerTest {
    private final Steps done = new Steps(false);
    private final BufferedEmitter emitter = new BufferedEmitter(0, 0, ab.a_2.SUSPEND);
    private final ReplayTracker tracker = new ReplayTracker();

    @Test
    public void claimStartsAtReplayStartOnce() {
        // Replay 2 with three values keeps indexes 1 and 2. So the claim sets pendingIndex to 1,
        // the emitter's lowestSlotIndex follows it, and a second claim on the same tracker fails.
        BufferedEmitter replaying = new BufferedEmitter(2, 0, ab.a_2.SUSPEND);
        for (int value = 1; value <= 3; value++) {
            replaying.emitValue(value, done);
        }
        assertTrue(tracker.a(replaying));
        assertEquals(1, tracker.pendingIndex);
        assertEquals(1, replaying.lowestSlotIndex);
        assertFalse(tracker.a(replaying));
    }

    @Test
    public void freeReturnsTheWaitingEmittersThatMayResume() {
        tracker.a(emitter);
        emitter.slots.add(tracker);
        // Freeing with no emit waiting returns no continuations.
        assertEquals(0, tracker.b(emitter).length);
        tracker.a(emitter);
        emitter.slots.add(tracker);
        emitter.emitValue(1, done);
        // With no buffer room and this subscriber still at the start, emitting 2 suspends. Freeing
        // the slot resets pendingIndex to -1, clears pendingSlot and returns that one waiting
        // emit, which then resumes done.
        assertEquals(CoroutineSingletons.COROUTINE_SUSPENDED, emitter.emitValue(2, done));
        fa.c_2[] resumed = tracker.b(emitter);
        assertEquals(-1, tracker.pendingIndex);
        assertNull(tracker.pendingSlot);
        assertEquals(1, resumed.length);
        resumed[0].resumeWith("sent");
        assertEquals(Arrays.asList("sent"), done.results);
    }

    @Test
    public void cancelledEmitterEntryIsClearedAndTailTrimmed() {
        tracker.a(emitter);
        emitter.slots.add(tracker);
        emitter.emitValue(1, done);
        emitter.emitValue(2, done);
        emitter.emitValue(3, done);
        // Suspended emits sit in the buffer as SlotDisposable entries. Cancelling the middle one
        // writes EMPTY but keeps size 3, while cancelling the last trims both trailing entries,
        // leaving size 1. A cancel after its entry was overwritten leaves the new value alone.
        SlotDisposable second = (SlotDisposable) emitter.buffer[1];
        SlotDisposable third = (SlotDisposable) emitter.buffer[2];
        second.a();
        assertSame(FlowSupport.EMPTY, emitter.buffer[1]);
        assertEquals(3, emitter.size);
        third.a();
        assertEquals(1, emitter.size);
        emitter.buffer[1] = "replaced";
        second.a();
        assertEquals("replaced", emitter.buffer[1]);
    }
}
