/*
 * Saved state that appends an open flag and a position to its superclass state; writeToParcel
 * writes them after the superclass data, in the same order the Parcel constructor reads them back.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelableCreator;
import savedstate.BaseSavedState;

public final class ParcelOnlySavedState extends BaseSavedState {
   public static final Parcelable.Creator<ParcelOnlySavedState> CREATOR = new ParcelableCreator(4);
   public boolean isOpen;
   public int position;

   public ParcelOnlySavedState(Parcel parcel) {
      super(parcel, null);
      boolean open;
      // The flag travels as an int, and any non-zero value reads back as true.
      if (parcel.readInt() != 0) {
         open = true;
      } else {
         open = false;
      }

      this.isOpen = open;
      this.position = parcel.readInt();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.isOpen ? 1 : 0);
      parcel.writeInt(this.position);
   }

   public ParcelOnlySavedState(Parcelable superState) {
      super(superState);
   }
}
