/*
 * Resumption state for FlowSupport.catchErrors holding a Throwable; invokeSuspend saves the
 * result, sets label's sign bit and re-enters catchErrors with null arguments.
 */
package flow;

public final class ErrorContinuation extends ha.c_2 {
   public int label;
   public Object result;
   public Throwable error;

   public ErrorContinuation(fa.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.catchErrors(null, null, null, this);
   }
}
