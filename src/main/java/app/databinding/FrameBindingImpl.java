/*
 * Passes the container straight to FrameBinding and tracks one dirty bit. invalidateAll sets the
 * bit and requests a rebind, executeBindings clears it with no view work, and no variable id is
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBindingImpl extends FrameBinding {
  /**
   * Holds one pair, which maps a single view id to slot 1.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Default 0 means no binding is pending until invalidateAll runs.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
      }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
      }
    requestRebind();
  }

  public FrameBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout container) {
    super(bindingComponent, root, container);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362218, 1);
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
