/*
 * Third content binding with no variables. invalidateAll marks one dirty bit and schedules a
 * rebind, executeBindings only clears that bit, and setVariable and onFieldChange return false for
 * every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBindingImpl3 extends ContentBinding {
  /**
   * Twenty ids in slots 1 through 20. Slot 20 reuses the id that ContentBindingImpl maps to slot
   * 12. The last three ids before it sit one slot later than the same ids in ContentBindingImpl2.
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

  public ContentBindingImpl3(Object bindingComponent, View root, int localFieldCount) {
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
    VIEW_IDS.put(2131362214, 11);
    VIEW_IDS.put(2131362552, 12);
    VIEW_IDS.put(2131362553, 13);
    VIEW_IDS.put(2131362151, 14);
    VIEW_IDS.put(2131362196, 15);
    VIEW_IDS.put(2131362255, 16);
    VIEW_IDS.put(2131362554, 17);
    VIEW_IDS.put(2131362422, 18);
    VIEW_IDS.put(2131362128, 19);
    VIEW_IDS.put(2131362486, 20);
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
