// Stand-in for the coroutine runtime's resumable step: a finished step hands its result to the completion.
package ha;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class c_2 implements fa.c_2 {
    public final fa.c_2 completion;

    public c_2(fa.c_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
