/*
 * Resumes ForwardingSink.transform: invokeSuspend saves the result, sets the sign bit of label and
 * calls transform again with null and itself.
 */
package flow;

public final class BufferContinuation extends ha.c_2 {
   public int label;
   public final ForwardingSink owner;
   public Object result;

   public BufferContinuation(ForwardingSink owner, fa.c_2 completion) {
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
