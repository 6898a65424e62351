/*
 * View holder whose item view is owner.d, keeping owner for later binding.
 */
package unnamed;

public final class ItemViewHolder extends xv2 {
	public final ex owner;

	public ItemViewHolder(ex owner) {
		super(owner.d);
		this.owner = owner;
	}
}
