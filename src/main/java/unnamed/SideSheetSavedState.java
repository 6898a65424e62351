/*
 * Saved state for a SideSheetBehavior that keeps the behavior's int state after the superclass
 * data in the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {

   public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new IndexedCreator(9);
   public final int state;


   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // The state is written after the superclass data, and the parcel constructor reads it in
      // that same order.
      parcel.writeInt(this.state);
   }

   public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.state = parcel.readInt();
   }

   public SideSheetSavedState(SideSheetBehavior behavior) {
      // A state built from a behavior has EMPTY_STATE as its superclass state.
      super(AbsSavedState.EMPTY_STATE);
      this.state = behavior.state;
   }
}
