/*
 * Holds one cb2 delegate, fixed at construction, with no behavior.
 */
package unnamed;

public final class ValueDelegate {
	public final cb2 delegate;

	public ValueDelegate(cb2 delegate) {
		this.delegate = delegate;
	}
}
