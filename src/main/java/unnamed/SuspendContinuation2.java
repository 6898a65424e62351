package unnamed;

public final class SuspendContinuation2 extends zg0 {
	
	public int labelState;
	public final fc3 owner;
	public Object resultValue;
	public hd2 pendingCall;
	public Object lastResult;
	
	public SuspendContinuation2(fc3 owner, zg0 completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object k(Object result) {
		this.resultValue = result;
		// Sets the sign bit of labelState while keeping the low bits, then re-enters owner.c with
		// this continuation and the result stored in resultValue.
		this.labelState |= Integer.MIN_VALUE;
		return this.owner.c(null, this);
	}
}
