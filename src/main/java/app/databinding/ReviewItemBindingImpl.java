/*
 * Keeps the review prompt's binding state as a single dirty flag. invalidateAll sets it and calls
 * requestRebind, hasPendingBindings reports it under the lock on this, and executeBindings clears
 * it with no view updates. setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class ReviewItemBindingImpl extends ReviewItemBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each listed view resource id with a slot number from 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362217, 2);
        sViewsWithIds.put(2131362341, 3);
        sViewsWithIds.put(2131362103, 4);
        sViewsWithIds.put(2131362237, 5);
        sViewsWithIds.put(2131362429, 6);
        sViewsWithIds.put(2131362288, 7);
        sViewsWithIds.put(2131362287, 8);
        sViewsWithIds.put(2131361967, 9);
    }

    public ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon, FrameLayout leftFrame,
            FrameLayout rightFrame, LottieAnimationView animation, MaterialButton primaryButton,
            MaterialButton secondaryButton, RatingBar ratingBar) {
        super(bindingComponent, root, icon, leftFrame, rightFrame, animation, primaryButton, secondaryButton,
                ratingBar);
    }

    /**
     * Sets the dirty flags to 1, then calls requestRebind() so the base can react to the pending change.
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
            // Any non-zero flag means pending; the check runs under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change can mark this binding dirty.
    return false;
  }
}
