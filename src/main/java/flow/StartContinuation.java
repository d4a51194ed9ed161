/*
 * Resumption state for BufferedEmitter.collectInto: invokeSuspend re-enters it with null and
 * itself, ignores its return value and always reports suspension; flow, job, sink and slotRef sit
 * beside label.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ya.e1_2;

public final class StartContinuation extends ha.c_2 {
    public int label;
    public final BufferedEmitter owner;
    public Object result;
    public BufferedEmitter flow;
    public e1_2 job;
    public Sink sink;
    public ReplayTracker slotRef;

    public StartContinuation(BufferedEmitter owner, fa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        BufferedEmitter.collectInto(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
