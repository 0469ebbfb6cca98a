/*
 * Binds a search result screen into FragmentAppLanguageBinding, handing it an image, button,
 * frame, card, progress bar, list and three text views in that order. Its state is one dirty flag:
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reports it. executeBindings
 * clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SearchResultBindingImpl extends FragmentAppLanguageBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each listed view resource id with a slot number from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362291, 1);
        sViewsWithIds.put(2131362648, 2);
        sViewsWithIds.put(2131362634, 3);
        sViewsWithIds.put(2131362646, 4);
        sViewsWithIds.put(2131362447, 5);
        sViewsWithIds.put(2131362423, 6);
        sViewsWithIds.put(2131361961, 7);
        sViewsWithIds.put(2131362089, 8);
        sViewsWithIds.put(2131361960, 9);
    }

    public SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView image, MaterialButton button,
            FrameLayout frame, MaterialCardView card, ProgressBar progress, RecyclerView list, TextView firstText,
            TextView secondText, TextView thirdText) {
        // Arguments reach the base in the same order they arrive, so a caller must keep that
        // order.
        super(bindingComponent, root, image, button, frame, card, progress, list, firstText, secondText,
                thirdText);
    }

    /**
     * Marks the binding dirty with flag 1 under the lock, then calls requestRebind() once the lock is
     * released.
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
            // Read under the lock so that a concurrent invalidateAll or executeBindings is seen
            // whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is declared, so every id and value is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
