/*
 * Wraps a StateEmitter as an Emitter; emit passes the sink straight to it and always reports
 * suspension, whatever the downstream call returns.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelSubscription implements StateSource, Emitter, cb.p_2 {
   public final StateEmitter downstream;

   public ChannelSubscription(StateEmitter downstream) {
      this.downstream = downstream;
   }

   @Override
   public final Object emit(Sink sink, fa.c_2 completion) {
      this.downstream.emit(sink, completion);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Emitter v(fa.g_2 context, int capacity, ab.a_2 onBufferOverflow) {
      // Capacities 0 and 1 and the value -2 count as small; for example capacity 1 with
      // DROP_OLDEST returns this, while capacity 64, or any other overflow policy, goes to
      // fuseShared.
      boolean smallBuffer = (capacity >= 0 && capacity < 2) || capacity == -2;

      // Already behaves like a conflated buffer, so no extra fusion is needed
      boolean keep = smallBuffer && onBufferOverflow == ab.a_2.DROP_OLDEST;

      return keep ? this : FlowSupport.fuseShared(this, context, capacity, onBufferOverflow);
   }
}
