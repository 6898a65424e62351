/*
 * Carries an anchor position and an anchor offset through a Parcel as two ints, for saving and
 * restoring state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * writeToParcel writes the position and then the offset, and reading must keep that order.
 * Position 3 with offset 12 prints "SavedState{mAnchorPosition=3, mAnchorOffset=12}".
 */
public final class FlexboxSavedState implements Parcelable {
	public static final Parcelable.Creator<FlexboxSavedState> CREATOR = new jt(11);
	public int anchorOffset;
	public int anchorPosition;

	@Override
	public final int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public final String toString() {
		int position = this.anchorPosition;
		// Builds the tail first and then prepends the prefix; the result is the same as one
		// straight concatenation.
		String str = position + ", mAnchorOffset=" + this.anchorOffset + "}";
		return "SavedState{mAnchorPosition=" + str;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.anchorPosition);
		parcel.writeInt(this.anchorOffset);
	}
}
