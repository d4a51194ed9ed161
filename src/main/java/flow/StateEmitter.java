/*
 * Holds one current value and pushes it to every registered sink, conflating updates: setValue
 * ignores values equal to the current one, and a sink still suspended on an earlier value gets
 * only the newest one afterwards. emit registers a sink, delivers the current value and then
 * always reports suspension, so a collection never completes here. Calls into sinks run outside
 * the lock on a copied sink list.
 */
package flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class StateEmitter implements Emitter {
    public Object value;
    public final List<Sink> sinks = new ArrayList<>();
    // The last value each collector got, and the collectors suspended on one.
    private final Map<Sink, Object> last = new IdentityHashMap<>();
    private final Set<Sink> waiting = Collections.newSetFromMap(new IdentityHashMap<>());

    public StateEmitter(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        List<Sink> current;
        synchronized (this) {
            if (Objects.equals(this.value, value)) {
                return;
            }
            this.value = value;
            current = new ArrayList<>(sinks);
        }
        for (Sink sink : current) {
            deliver(sink);
        }
    }

    // A suspended collector is skipped; on resume it gets the newest value if it is a new one.
    private void deliver(Sink sink) {
        Object current;
        synchronized (this) {
            current = value;
            // Example: a sink busy with 1 while 2 and then 3 are set receives 3 next and never 2.
            if (waiting.contains(sink) || last.containsKey(sink) && Objects.equals(last.get(sink), current)) {
                return;
            }
            last.put(sink, current);
            waiting.add(sink);
        }
        // A synchronous return resumes at once, which rechecks in case the value changed while
        // transform ran.
        if (sink.transform(current, result -> resume(sink)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            resume(sink);
        }
    }

    private void resume(Sink sink) {
        synchronized (this) {
            waiting.remove(sink);
        }
        deliver(sink);
    }

    @Override
    public Object emit(Sink sink, fa.c_2 completion) {
        synchronized (this) {
            sinks.add(sink);
        }
        deliver(sink);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
