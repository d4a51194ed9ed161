/*
 * Resumption state for ChannelSource.produceInto, built over an ha.c_2 completion; invokeSuspend
 * records the result, sets label's sign bit and re-enters produceInto with null.
 */
package flow;

public final class EmitContinuation extends ha.c_2 {
   public int label;
   public final ChannelSource owner;
   public ab.x_2 source;
   public Object result;

   public EmitContinuation(ChannelSource owner, ha.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.produceInto(null, this);
   }
}
