/*
 * Concrete single-view binding with no variables or observed fields. invalidateAll sets dirtyFlags
 * to 1 and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings is true in
 * between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SingleViewBindingImpl extends SingleViewBinding {

    /**
     * Maps each of nine view ids to its slot, slots 1 to 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362182, 1);
        VIEW_IDS.put(2131362485, 2);
        VIEW_IDS.put(2131362342, 3);
        VIEW_IDS.put(2131362334, 4);
        VIEW_IDS.put(2131362660, 5);
        VIEW_IDS.put(2131362289, 6);
        VIEW_IDS.put(2131362338, 7);
        VIEW_IDS.put(2131362339, 8);
        VIEW_IDS.put(2131362340, 9);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll.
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
     * Forwards all three arguments to SingleViewBinding unchanged, and contentView is the only
     * view stored.
     */
    public SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindComponent, View view, View contentView) {
        super(bindComponent, view, contentView);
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
