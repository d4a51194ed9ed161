// Stand-in for the flow runtime's slot collector: r takes each value from a slot into its sink.
package x7;

import flow.CollectContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class c_2 {
    public final flow.Sink downstream;

    public c_2(flow.Sink downstream) {
        this.downstream = downstream;
    }

    public Object r(cb.t_2 slot, fa.c_2 completion) {
        CollectContinuation c;
        if (completion instanceof CollectContinuation && (((CollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (CollectContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CollectContinuation(this, completion);
            c.slot = slot;
        }
        while (c.slot.values.hasNext()) {
            c.label = 1;
            if (downstream.transform(c.slot.values.next(), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return null;
    }
}
