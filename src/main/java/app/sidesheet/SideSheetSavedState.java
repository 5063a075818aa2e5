/*
 * Saved state for a side sheet that carries the superclass state plus one int copied from the
 * behavior's H field when state is saved. The constructors and writeToParcel keep the same order
 * in the parcel: superclass state first, then the int.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ParcelCreatorFactory;
import savedstate.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelCreatorFactory(8);
    public final int sheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must be read after the superclass has consumed its own data, matching the order used in
        // writeToParcel.
        this.sheetState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.sheetState);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.sheetState = sideSheetBehavior.H;
    }
}
