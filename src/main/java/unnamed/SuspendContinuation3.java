package unnamed;

public final class SuspendContinuation3 extends ContinuationFrame {

   public final SuspendingOperation suspendTarget;
   public Object suspendValue;
   public int suspendFlags;
   public SuspendingOperation suspendResult;


   @Override
   public final Object resumeStep(Object result) {
      this.suspendValue = result;
      // sets the sign bit of the label before re-entering the operation
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.suspendTarget.run(null, this);
   }

   public SuspendContinuation3(SuspendingOperation target, ContinuationFrame completion) {
      super(completion);
      this.suspendTarget = target;
   }
}
