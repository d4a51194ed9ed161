/*
 * Per-collector slot for BufferedEmitter: a pendingIndex of -1 marks it free, any other value is
 * the buffer index it holds.
 */
package flow;

public final class ReplayTracker extends cb.d_2 {
   public long pendingIndex = -1L;
   public ya.m_2 pendingSlot;

   @Override
   public final boolean a(cb.b_2 registry) {
      BufferedEmitter flow = (BufferedEmitter) registry;
      // Refuses a slot already in use; otherwise starts at replayStart and lowers the emitter's
      // lowestSlotIndex to it when smaller.
      if (this.pendingIndex >= 0L) {
         return false;
      } else {
         long minCheckpointValue = flow.replayStart;
         if (minCheckpointValue < flow.lowestSlotIndex) {
            flow.lowestSlotIndex = minCheckpointValue;
         }

         this.pendingIndex = minCheckpointValue;
         return true;
      }
   }

   @Override
   public final fa.c_2[] b(cb.b_2 registry) {
      BufferedEmitter flow = (BufferedEmitter) registry;
      long index = this.pendingIndex;
      // Frees the slot before returning the continuations releaseSlot yields for the old index.
      this.pendingIndex = -1L;
      this.pendingSlot = null;
      return flow.releaseSlot(index);
   }
}
