/*
 * Continuation frame for a SuspendingTask: on resume it stores the result, sets the sign bit of
 * label and calls the task's execute again with null and itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {

   public final SuspendingTask suspendTarget;
   public Object result;
   public int label;
   public SuspendingTask suspendResult;


   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      // sets the sign bit of the label before re-entering the task
      this.label |= Integer.MIN_VALUE;
      return this.suspendTarget.execute(null, this);
   }

   public ContinuationWrapper(SuspendingTask target, ContinuationCallback completion) {
      super(completion);
      this.suspendTarget = target;
   }
}
