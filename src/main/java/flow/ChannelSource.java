/*
 * Runs the upstream emitter with the scope's send as its sink and closes the scope once upstream
 * has finished, whether at once or after a suspension.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelSource {
    public final Emitter upstream;

    public ChannelSource(Emitter upstream) {
        this.upstream = upstream;
    }

    public Object produceInto(ab.x_2 scope, fa.c_2 completion) {
        EmitContinuation c;
        // A resumed continuation skips the emit call, since upstream has already run to its end,
        // and only closes the scope.
        if (completion instanceof EmitContinuation && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (EmitContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new EmitContinuation(this, (ha.c_2) completion);
            c.source = scope;
            c.label = 1;
            if (upstream.emit(scope::send, c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        c.source.close();
        return null;
    }
}
