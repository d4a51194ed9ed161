/*
 * Resumption state for x7.c_2.r: invokeSuspend records the result, sets the sign bit of label and
 * re-enters r with null and itself; slot keeps a cb.t_2.
 */
package flow;

public final class CollectContinuation extends ha.c_2 {
   public int label;
   public final x7.c_2 owner;
   public Object result;
   public cb.t_2 slot;

   public CollectContinuation(x7.c_2 owner, fa.c_2 completion) {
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
