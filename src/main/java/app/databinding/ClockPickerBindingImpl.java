/*
 * Keeps the clock picker's binding state as one dirty flag, with nothing to copy into views.
 * invalidateAll sets the flag and passes it to the base through requestRebind, and
 * hasPendingBindings reports it under the lock. executeBindings only clears it, so a bind pass
 * leaves the views as they are. The static map pairs view resource ids with slot numbers 1 to 20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClockPickerBindingImpl extends ClockPickerBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361932, 1);
        sViewsWithIds.put(2131362644, 2);
        sViewsWithIds.put(2131361999, 3);
        sViewsWithIds.put(2131362207, 4);
        sViewsWithIds.put(2131362579, 5);
        sViewsWithIds.put(2131362603, 6);
        sViewsWithIds.put(2131362377, 7);
        sViewsWithIds.put(2131362378, 8);
        sViewsWithIds.put(2131362000, 9);
        sViewsWithIds.put(2131362209, 10);
        sViewsWithIds.put(2131362581, 11);
        sViewsWithIds.put(2131362604, 12);
        sViewsWithIds.put(2131362649, 13);
        sViewsWithIds.put(2131362650, 14);
        sViewsWithIds.put(2131362001, 15);
        sViewsWithIds.put(2131362208, 16);
        sViewsWithIds.put(2131362580, 17);
        sViewsWithIds.put(2131362605, 18);
        sViewsWithIds.put(2131362601, 19);
        sViewsWithIds.put(2131362602, 20);
    }

    public ClockPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageFilterView hourHand,
            ConstraintLayout topPanel, ConstraintLayout middlePanel, ConstraintLayout bottomPanel,
            ImageView preview, TextView title, ImageView icon, TextView subtitle, ImageFilterView faceLeft,
            ImageFilterView faceRight, ImageFilterView faceCenter, ImageView badge, TextView caption) {
        super(bindingComponent, root, hourHand, topPanel, middlePanel, bottomPanel, preview, title, icon, subtitle,
                faceLeft, faceRight, faceCenter, badge, caption);
    }

    /**
     * Sets flag 1 under the lock and then calls requestRebind() to hand the change to the base.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so the result is true from invalidateAll until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared without being read first, since there is no view to update; after this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There is no variable to accept, so every id is rejected and the value is ignored, even null.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change notification never asks for a rebind.
    return false;
  }
}
