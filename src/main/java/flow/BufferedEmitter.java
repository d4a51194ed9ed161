/*
 * Buffers emitted values in a ring shared by collectors: emitValue appends, collectInto reads
 * through a per-collector ReplayTracker, and both call releaseSlot under the object's lock to drop
 * consumed entries, admit queued emitters and pick parked collectors to wake. Entries use absolute
 * long indexes masked into the array, and head only moves forward. When the slowest collector lags
 * replay + capacity values, the overflow policy drops the new value, parks the emitter in the
 * buffer tail, or moves collectors past the oldest values. Continuations gathered under the lock
 * are resumed only after it is released.
 */
package flow;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class BufferedEmitter extends cb.b_2 implements Emitter {
    /**
     * Values kept for late collectors; with capacity it sets the lag limit max(1, replay +
     * capacity), so 0 and 0 still allow one value.
     */
    public final int replay;
    public final int capacity;
    public final ab.a_2 overflow;
    /**
     * Length stays a power of two (8, then doubled), which masking an index with length - 1 needs.
     */
    public Object[] buffer = new Object[8];
    /**
     * Absolute index of the oldest kept entry; releaseSlot only ever raises it.
     */
    public long head;
    // Entries from head: values, then the queued emitters (SlotDisposable, or EMPTY once cancelled).
    public int size;
    /**
     * Count of emitter entries at the tail that wait for room; valuesEnd leaves them out.
     */
    public int queued;
    public long replayStart;
    /**
     * Smallest pendingIndex among collectors, or the values end when there are none;
     * Long.MAX_VALUE until the first releaseSlot call.
     */
    public long lowestSlotIndex = Long.MAX_VALUE;
    /**
     * One tracker per active collector; trackers with a negative pendingIndex are removed by the
     * next releaseSlot.
     */
    public final List<ReplayTracker> slots = new ArrayList<>();

    public BufferedEmitter(int replay, int capacity, ab.a_2 overflow) {
        this.replay = replay;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public long headIndex() {
        return head;
    }

    /**
     * Index one past the last value, before any queued emitters; collectors read only below it.
     */
    private long valuesEnd() {
        return head + size - queued;
    }

    /**
     * Appends at head + size. On a full array it doubles the length and copies each entry to the
     * same absolute index under the new mask, so index 13 moves from slot 5 of 8 to slot 13 of 16.
     */
    private void add(Object entry) {
        if (size == buffer.length) {
            Object[] bigger = new Object[buffer.length * 2];
            for (long i = head; i < head + size; i++) {
                FlowSupport.setSlot(bigger, i, buffer[(int) i & (buffer.length - 1)]);
            }
            buffer = bigger;
        }
        FlowSupport.setSlot(buffer, head + size, entry);
        size++;
    }

    /**
     * Drops cancelled emitter entries (EMPTY) from the tail only and stops at the first live
     * entry; cancelled entries between live ones stay until releaseSlot walks past them.
     */
    public void cleanupTail() {
        while (queued > 0 && buffer[(int) (head + size - 1) & (buffer.length - 1)] == FlowSupport.EMPTY) {
            FlowSupport.setSlot(buffer, head + size - 1, null);
            size--;
            queued--;
        }
    }

    // Null once the value is buffered or dropped; COROUTINE_SUSPENDED while it waits for room.
    public Object emitValue(Object value, fa.c_2 completion) {
        fa.c_2[] resumes;
        synchronized (this) {
            // Values end taken before the new value is added.
            long end = valuesEnd();
            int room = Math.max(1, replay + capacity);
            // Only a lagging collector triggers the policy; with no collectors the value is always
            // buffered and releaseSlot then keeps just the last replay values. Example: replay 0,
            // capacity 1, end 10 and slowest collector at 9 give 10 - 9 >= 1, so the buffer counts
            // as full.
            if (!slots.isEmpty() && end - lowestSlotIndex >= room) {
                if (overflow == ab.a_2.DROP_LATEST) {
                    return null;
                }
                if (overflow == ab.a_2.SUSPEND) {
                    // Reuses the caller's ya.m_2 when given one; the SlotDisposable keeps the
                    // index, value and continuation so releaseSlot can turn it into a value and
                    // resume the emitter.
                    ya.m_2 waiting = completion instanceof ya.m_2 ? (ya.m_2) completion : new ya.m_2(completion);
                    waiting.handle = new SlotDisposable(this, head + size, value, waiting);
                    add(waiting.handle);
                    queued++;
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // Any other policy moves every collector to at least end + 1 - room: with room 1
                // and end 10 a collector at 9 jumps to 10 and never sees the older value.
                for (ReplayTracker slot : slots) {
                    slot.pendingIndex = Math.max(slot.pendingIndex, end + 1 - room);
                }
            }
            add(value);
            // Resumes are gathered under the lock but run after leaving it, so no collector code
            // runs while the monitor is held.
            resumes = releaseSlot(end);
        }
        resumeAll(resumes);
        return null;
    }

    public synchronized fa.c_2[] releaseSlot(long oldIndex) {
        List<fa.c_2> resumes = new ArrayList<>();
        // Trackers with a negative pendingIndex are dropped before the minimum is taken, so they
        // never hold the buffer back.
        slots.removeIf(slot -> slot.pendingIndex < 0);
        long end = valuesEnd();
        lowestSlotIndex = end;
        for (ReplayTracker slot : slots) {
            lowestSlotIndex = Math.min(lowestSlotIndex, slot.pendingIndex);
        }
        // Admits queued emitters in order while the slowest collector is less than room behind:
        // each SlotDisposable becomes its value in place and its continuation is resumed; an EMPTY
        // entry stays behind as a value that collectors skip.
        while (queued > 0 && end - lowestSlotIndex < Math.max(1, replay + capacity)) {
            Object entry = buffer[(int) end & (buffer.length - 1)];
            if (entry instanceof SlotDisposable) {
                FlowSupport.setSlot(buffer, end, ((SlotDisposable) entry).value);
                resumes.add(((SlotDisposable) entry).continuation);
            }
            queued--;
            end++;
        }
        // Trims up to the slowest collector but keeps the last replay values and never moves head
        // back. Example: head 4, end 10, replay 2, slowest at 9 gives newHead max(4, min(9, 8)) =
        // 8.
        long newHead = Math.max(head, Math.min(lowestSlotIndex, end - replay));
        for (; head < newHead; head++, size--) {
            FlowSupport.setSlot(buffer, head, null);
        }
        replayStart = Math.max(head, end - replay);
        // Wakes each parked collector whose next index now holds a value, clearing its pendingSlot
        // so it is resumed only once.
        for (ReplayTracker slot : slots) {
            if (slot.pendingSlot != null && slot.pendingIndex < end) {
                resumes.add(slot.pendingSlot);
                slot.pendingSlot = null;
            }
        }
        return resumes.toArray(new fa.c_2[0]);
    }

    private static void resumeAll(fa.c_2[] resumes) {
        for (fa.c_2 resumed : resumes) {
            resumed.resumeWith(null);
        }
    }

    @Override
    public Object emit(Sink sink, fa.c_2 completion) {
        return collectInto(this, sink, completion);
    }

    // Never returns a value: it suspends on an empty buffer and ends only by throwing.
    public static Object collectInto(BufferedEmitter owner, Sink sink, fa.c_2 completion) {
        StartContinuation c;
        // A resumed continuation comes back with the sign bit of label set; clearing it reuses the
        // first call's tracker and sink instead of registering a new collector.
        if (completion instanceof StartContinuation && (((StartContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StartContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StartContinuation(owner, completion);
            c.flow = owner;
            c.sink = sink;
            c.slotRef = new ReplayTracker();
            // The tracker is set up and added under the owner's lock, so an emitter never sees a
            // half-registered collector.
            synchronized (owner) {
                c.slotRef.a(owner);
                owner.slots.add(c.slotRef);
            }
        }
        try {
            while (true) {
                Object value;
                fa.c_2[] resumes;
                synchronized (c.flow) {
                    long index = c.slotRef.pendingIndex;
                    // Caught up: park a continuation in pendingSlot and suspend; releaseSlot
                    // resumes it once a value lands at this index.
                    if (index >= c.flow.valuesEnd()) {
                        c.slotRef.pendingSlot = new ya.m_2(c);
                        c.label = 1;
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    value = c.flow.buffer[(int) index & (c.flow.buffer.length - 1)];
                    // Advancing before releaseSlot lets that call trim the entry just read and
                    // admit a waiting emitter.
                    c.slotRef.pendingIndex = index + 1;
                    resumes = c.flow.releaseSlot(index);
                }
                resumeAll(resumes);
                // EMPTY entries use up an index but never reach the sink.
                if (value != FlowSupport.EMPTY) {
                    c.label = 2;
                    if (c.sink.transform(value, c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            }
        } catch (RuntimeException | Error e) {
            fa.c_2[] resumes;
            // On failure c.slotRef.b is called under the lock, the continuations it returns are
            // resumed, and the exception is rethrown.
            synchronized (c.flow) {
                resumes = c.slotRef.b(c.flow);
            }
            resumeAll(resumes);
            throw e;
        }
    }
}
