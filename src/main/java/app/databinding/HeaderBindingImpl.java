/*
 * Header binding with no variables. invalidateAll sets one dirty bit and schedules a rebind,
 * executeBindings clears that bit without touching views, and setVariable and onFieldChange return
 * false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class HeaderBindingImpl extends HeaderBinding {
  /**
   * A single pair, which maps one view id to slot 1.
   */
  public static final SparseIntArray VIEW_IDS;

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

  public HeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362077, 1);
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
