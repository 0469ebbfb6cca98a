/*
 * Concrete recycler binding with no variables: setVariable and onFieldChange return false,
 * executeBindings only zeroes dirtyFlags, and invalidateAll sets it to 1 before requesting a
 * rebind. Its constructor forwards views that are already resolved, unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
    /**
     * Maps each of five view ids to its slot, slots 1 to 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362183, 1);
        VIEW_IDS.put(2131362645, 2);
        VIEW_IDS.put(2131362185, 3);
        VIEW_IDS.put(2131362187, 4);
        VIEW_IDS.put(2131362432, 5);
    }

    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            long flags = 0;
            this.dirtyFlags = flags;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            long flags = 1;
            this.dirtyFlags = flags;
        }
        super.requestRebind();
    }

    /**
     * Does not call invalidateAll, so nothing is pending right after construction.
     */
    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindComponent, View view, ImageFilterView firstImage, ImageFilterView secondImage,
                               RecyclerView recyclerView, TextView titleView) {
        super(bindComponent, view, firstImage, secondImage, recyclerView, titleView);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
