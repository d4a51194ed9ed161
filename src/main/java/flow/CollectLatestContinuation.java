/*
 * Resumption state for a3.b_2.r: invokeSuspend saves the result, marks label with its sign bit and
 * calls r again with null; index and sink sit beside it.
 */
package flow;

public final class CollectLatestContinuation extends ha.c_2 {
   public int index;
   public int label;
   public final a3.b_2 owner;
   public Object result;
   public Sink sink;

   public CollectLatestContinuation(a3.b_2 owner, fa.c_2 completion) {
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
