/*
 * Serves as both sink and continuation. transform records each value and keeps its completion,
 * returning COROUTINE_SUSPENDED when park is set and the value otherwise. resumeWith records
 * results, and resume passes a result to the last kept completion.
 */
package flow;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class Steps implements Sink, fa.c_2 {
    final List<Object> got = new ArrayList<>();
    final List<Object> results = new ArrayList<>();
    final boolean park;
    fa.c_2 parked;

    Steps(boolean park) {
        this.park = park;
    }

    @Override
    public Object transform(Object value, fa.c_2 completion) {
        got.add(value);
        parked = completion;
        return park ? CoroutineSingletons.COROUTINE_SUSPENDED : value;
    }

    @Override
    public void resumeWith(Object result) {
        results.add(result);
    }

    /**
     * parked is cleared before resuming, because the resumed step may call transform again and
     * park a new completion that must not be wiped.
     */
    void resume(Object result) {
        fa.c_2 step = parked;
        parked = null;
        step.resumeWith(result);
    }
}
