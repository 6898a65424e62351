package unnamed;

public final class SuspendContinuation2 extends zg0 {
	
	public int label;
	public final fc3 owner;
	public Object result;
	public hd2 pendingCall;
	public Object lastResult;
	
	public SuspendContinuation2(fc3 owner, zg0 completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object k(Object result) {
		this.result = result;
		// Sets the sign bit of label while keeping the low bits, then re-enters owner.c with
		// this continuation and the stored result.
		this.label |= Integer.MIN_VALUE;
		return this.owner.c(null, this);
	}
}
