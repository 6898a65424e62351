/*
 * Continuation frame for a SuspendingOperation: on resume it stores the result, sets the sign bit
 * of label and calls the operation's run again with null and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationFrame {

   public final SuspendingOperation suspendTarget;
   public Object result;
   public int label;
   public SuspendingOperation suspendResult;


   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      // sets the sign bit of the label before re-entering the operation
      this.label |= Integer.MIN_VALUE;
      return this.suspendTarget.run(null, this);
   }

   public SuspendContinuation3(SuspendingOperation target, ContinuationFrame completion) {
      super(completion);
      this.suspendTarget = target;
   }
}
