/*
 * Content binding with no variables. invalidateAll sets a single dirty bit and requests a rebind,
 * executeBindings clears that bit without updating any view, and setVariable and onFieldChange
 * return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBindingImpl extends ContentBinding {
  /**
   * Twelve view ids mapped to slots 1 through 12. The ids at slots 1 to 6 match those of
   * ContentBindingImpl2 and ContentBindingImpl3, and all three share the id at slot 8.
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

  public ContentBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
    VIEW_IDS.put(2131362360, 7);
    VIEW_IDS.put(2131362549, 8);
    VIEW_IDS.put(2131362213, 9);
    VIEW_IDS.put(2131362550, 10);
    VIEW_IDS.put(2131362551, 11);
    VIEW_IDS.put(2131362486, 12);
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
