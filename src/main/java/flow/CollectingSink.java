/*
 * Forwards each value to the downstream sink and, after that returns, appends the value to values
 * and returns the list size taken before forwarding.
 */
package flow;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectingSink implements Sink {
    public final Sink downstream;
    public final List<Object> values = new ArrayList<>();

    public CollectingSink(Sink downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object transform(Object value, fa.c_2 completion) {
        AwaitContinuation c;
        // On resumption the sign bit of label is cleared and the saved value is appended without
        // being forwarded again.
        if (completion instanceof AwaitContinuation && (((AwaitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (AwaitContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new AwaitContinuation(this, completion);
            c.holder = downstream;
            c.value = value;
            // The index is read before downstream runs, so with two values already stored the call
            // returns 2 even when the downstream suspends first.
            c.index = values.size();
            c.label = 1;
            if (c.holder.transform(value, c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        values.add(c.value);
        return c.index;
    }
}
