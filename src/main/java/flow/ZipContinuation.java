/*
 * Resumption state for PairingSink.transform; unlike the others it stores the resumed result in
 * second, keeps first beside it, and re-enters transform with null.
 */
package flow;

public final class ZipContinuation extends ha.c_2 {
   public Object first;
   public int label;
   public final PairingSink owner;
   public Object second;

   public ZipContinuation(PairingSink owner, fa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.second = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.transform(null, this);
   }
}
