/*
 * Second content binding with no variables. Its flag methods only set, clear and report one dirty
 * bit, and every setVariable or onFieldChange call returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBindingImpl2 extends ContentBinding {
  /**
   * Seventeen ids in slots 1 through 17. Slots 1 to 10 hold the same ids as in
   * ContentBindingImpl3. From slot 11 on the two tables differ, and ids that appear in both sit
   * one slot earlier here.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Default 0: nothing is pending until invalidateAll sets bit 1.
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

  public ContentBindingImpl2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362212, 1);
    VIEW_IDS.put(2131362131, 2);
    VIEW_IDS.put(2131362142, 3);
    VIEW_IDS.put(2131362152, 4);
    VIEW_IDS.put(2131362157, 5);
    VIEW_IDS.put(2131362156, 6);
    VIEW_IDS.put(2131362194, 7);
    VIEW_IDS.put(2131362549, 8);
    VIEW_IDS.put(2131362120, 9);
    VIEW_IDS.put(2131361931, 10);
    VIEW_IDS.put(2131362213, 11);
    VIEW_IDS.put(2131362550, 12);
    VIEW_IDS.put(2131362551, 13);
    VIEW_IDS.put(2131362197, 14);
    VIEW_IDS.put(2131362255, 15);
    VIEW_IDS.put(2131362554, 16);
    VIEW_IDS.put(2131362422, 17);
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
