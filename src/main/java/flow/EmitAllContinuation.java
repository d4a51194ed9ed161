/*
 * Resumption state for a3.b_2.r: invokeSuspend saves the result, sets label's sign bit and
 * re-enters r with null; index, sink and a cb.t_2 slot sit beside it.
 */
package flow;

public final class EmitAllContinuation extends ha.c_2 {
   public int label;
   public Object result;
   public int index;
   public final a3.b_2 owner;
   public Sink sink;
   public cb.t_2 slot;

   public EmitAllContinuation(a3.b_2 owner, fa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.r(null, this);
   }
}
