/*
 * Passes values to a downstream sink; with throttle set it drops values that arrive while the
 * downstream is still suspended on an earlier one, with busy as the in-flight flag.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardingSink implements Sink {
    public final Sink downstream;
    public final boolean throttle;
    public boolean busy;

    public ForwardingSink(Sink downstream, boolean throttle) {
        this.downstream = downstream;
        this.throttle = throttle;
    }

    @Override
    public Object transform(Object value, fa.c_2 completion) {
        // Resumed calls return the stored result; a resumed throttled call also clears busy so the
        // next value goes through.
        if (completion instanceof BufferContinuation && (((BufferContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            return ((BufferContinuation) completion).result;
        }
        if (completion instanceof ThrottleContinuation && (((ThrottleContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            busy = false;
            return ((ThrottleContinuation) completion).result;
        }
        if (!throttle) {
            BufferContinuation c = new BufferContinuation(this, completion);
            c.label = 1;
            return downstream.transform(value, c);
        }
        // While the downstream is still suspended on a value, newer values are dropped.
        if (busy) {
            return null;
        }
        ThrottleContinuation c = new ThrottleContinuation(this, completion);
        c.label = 1;
        busy = true;
        Object outcome = downstream.transform(value, c);
        // busy stays set only when the downstream suspended; a synchronous return clears it at
        // once. Example: values 1, 2, 3 where 1 suspends: 2 and 3 return null and are lost until 1
        // resumes.
        busy = outcome == CoroutineSingletons.COROUTINE_SUSPENDED;
        return outcome;
    }
}
