/*
 * Resumption state for CollectingSink.transform: invokeSuspend stores the result, sets the sign
 * bit of label and re-enters transform with a null value and itself.
 */
package flow;

public final class AwaitContinuation extends ha.c_2 {
   public int index;
   public int label;
   public final CollectingSink owner;
   public Sink holder;
   public Object value;
   public Object result;

   public AwaitContinuation(CollectingSink owner, fa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.transform(null, this);
   }
}
