/*
 * Resumption state for a3.b_2.r with a CollectingSink slot; invokeSuspend saves the result, sets
 * label's sign bit and re-enters r with null.
 */
package flow;

public final class ShareContinuation extends ha.c_2 {
   public int label;
   public final a3.b_2 owner;
   public Object result;
   public CollectingSink slot;

   public ShareContinuation(a3.b_2 owner, fa.c_2 completion) {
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
