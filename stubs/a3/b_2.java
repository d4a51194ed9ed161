// Stand-in for the flow runtime's list-backed flows: r emits the values into a sink, by kind
// (0 each in turn, 1 through a slot and counted, 2 read back as the last value, 3 shared through a collecting sink).
package a3;

import flow.CollectLatestContinuation;
import flow.CollectingSink;
import flow.EmitAllContinuation;
import flow.ReadContinuation;
import flow.ShareContinuation;
import flow.Sink;
import java.io.Serializable;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class b_2 {
    public final int kind;
    public final List<?> values;

    public b_2(int kind, List<?> values) {
        this.kind = kind;
        this.values = values;
    }

    public Object r(Sink sink, fa.c_2 completion) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                CollectLatestContinuation c = completion instanceof CollectLatestContinuation ? (CollectLatestContinuation) completion : null;
                if (c == null || (c.label & Integer.MIN_VALUE) == 0) {
                    c = new CollectLatestContinuation(this, completion);
                    c.sink = sink;
                }
                c.label = 1;
                while (c.index < values.size()) {
                    if (c.sink.transform(values.get(c.index++), c) == suspended) {
                        return suspended;
                    }
                }
                return null;
            }
            case 1: {
                EmitAllContinuation c = completion instanceof EmitAllContinuation ? (EmitAllContinuation) completion : null;
                if (c == null || (c.label & Integer.MIN_VALUE) == 0) {
                    c = new EmitAllContinuation(this, completion);
                    c.sink = sink;
                    c.slot = new cb.t_2(values);
                }
                c.label = 1;
                while (c.slot.values.hasNext()) {
                    c.index++;
                    if (c.sink.transform(c.slot.values.next(), c) == suspended) {
                        return suspended;
                    }
                }
                return c.index;
            }
            case 2: {
                ReadContinuation c = completion instanceof ReadContinuation ? (ReadContinuation) completion : null;
                if (c == null || (c.label & Integer.MIN_VALUE) == 0) {
                    c = new ReadContinuation(this, completion);
                    c.sink = sink;
                }
                c.label = 1;
                while (c.index < values.size()) {
                    c.value = (Serializable) values.get(c.index++);
                    if (c.sink.transform(c.value, c) == suspended) {
                        return suspended;
                    }
                }
                return c.value;
            }
            default: {
                ShareContinuation c = completion instanceof ShareContinuation ? (ShareContinuation) completion : null;
                if (c == null || (c.label & Integer.MIN_VALUE) == 0) {
                    c = new ShareContinuation(this, completion);
                    c.slot = new CollectingSink(sink);
                    c.label = 1;
                    if (new b_2(0, values).r(c.slot, c) == suspended) {
                        return suspended;
                    }
                }
                return c.slot.values;
            }
        }
    }
}
