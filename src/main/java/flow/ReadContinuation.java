/*
 * Resumption state for a3.b_2.r with index, sink and a Serializable value; invokeSuspend saves the
 * result, sets label's sign bit and re-enters r with null.
 */
package flow;

import java.io.Serializable;

public final class ReadContinuation extends ha.c_2 {
   public int index;
   public int label;
   public final a3.b_2 owner;
   public Sink sink;
   public Serializable value;
   public Object result;

   public ReadContinuation(a3.b_2 owner, fa.c_2 completion) {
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
