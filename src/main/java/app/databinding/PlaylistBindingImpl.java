/*
 * Binds the playlist screen into the FragmentAppLanguageMainBinding view holder, passing the play
 * button through as the continue-button field. It has no variables or observed fields. Its only
 * state is a dirty flag: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class PlaylistBindingImpl extends FragmentAppLanguageMainBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362216, 2);
        sViewsWithIds.put(2131362192, 3);
        sViewsWithIds.put(2131362635, 4);
        sViewsWithIds.put(2131362647, 5);
        sViewsWithIds.put(2131362448, 6);
        sViewsWithIds.put(2131362424, 7);
        sViewsWithIds.put(2131361959, 8);
    }

    public PlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton playButton,
            FrameLayout container, ImageFilterView thumbnail, ProgressBar progress, RecyclerView list) {
        // The play button fills the base's btnContinueInAppLanguageMain, the only field whose name
        // differs from its argument.
        super(bindingComponent, root, playButton, container, thumbnail, progress, list);
    }

    /**
     * Overwrites the flags with 1 and then calls requestRebind(); there are no variables here to mark one by
     * one.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; after it, hasPendingBindings returns false until
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, because this binding declares no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
