/*
 * Cancels one waiting entry in a BufferedEmitter buffer: a clears the entry's slot under the
 * emitter's lock, then lets the emitter trim its tail.
 */
package flow;

public final class SlotDisposable implements ya.p0 {
    public final BufferedEmitter flow;
    public final long index;
    public final Object value;
    public final ya.m_2 continuation;

    public SlotDisposable(BufferedEmitter flow, long index, Object value, ya.m_2 continuation) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void a() {
        synchronized (this.flow) {
            if (this.index >= this.flow.headIndex()) {
                // The position is index masked by length minus one, which needs a power-of-two
                // buffer length; e.g. index 13 in 8 slots lands at 5.
                Object[] slots = this.flow.buffer;

                slots.getClass();
                // Only clear the slot if it still holds this entry
                if (slots[((int) this.index) & slots.length - 1] == this) {
                    FlowSupport.setSlot(slots, this.index, FlowSupport.EMPTY);
                    this.flow.cleanupTail();
                }
            }
        }
    }
}
