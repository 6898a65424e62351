/*
 * Holds resume state for a suspending call on owner: invokeSuspend stores the result, sets the
 * sign bit of label, and re-enters owner.execute with itself, keeping saved values in the other
 * fields.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Object savedArgument;
    public Object savedElement;
    public SavedStateHolder savedState;
    public final SuspendFunctionOwner owner;

    public SuspendContinuation(SuspendFunctionOwner suspendFunctionOwner, Frame frame) {
        super(frame);
        this.owner = suspendFunctionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
