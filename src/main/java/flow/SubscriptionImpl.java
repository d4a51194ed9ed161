/*
 * Wraps a BufferedEmitter and a job as an Emitter; emit forwards the sink and always reports
 * suspension, whatever the downstream call returns.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ya.e1_2;
import ya.w1_2;

public final class SubscriptionImpl implements SharedSource, Emitter, cb.p_2 {
   public final BufferedEmitter downstream;
   private final e1_2 job;

   public SubscriptionImpl(BufferedEmitter downstream, w1_2 job) {
      this.downstream = downstream;
      this.job = job;
   }

   @Override
   public final Object emit(Sink sink, fa.c_2 completion) {
      this.downstream.emit(sink, completion);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   /**
    * Unlike ChannelSubscription, every capacity and overflow policy is handed to fuseShared.
    */
   @Override
   public final Emitter v(fa.g_2 context, int capacity, ab.a_2 onBufferOverflow) {
      return FlowSupport.fuseShared(this, context, capacity, onBufferOverflow);
   }
}
