package flow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StateEmitter implements Emitter {
    public Object value;
    public final List<Sink> sinks = new ArrayList<>();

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
            sink.transform(value, result -> { });
        }
    }

    @Override
    public Object emit(Sink sink, fa.c_2 completion) {
        Object current;
        synchronized (this) {
            sinks.add(sink);
            current = value;
        }
        sink.transform(current, result -> { });
        return ga.a_2.COROUTINE_SUSPENDED;
    }
}
