/*
 * Passes the label and layout straight to TextBinding and keeps one dirty bit. invalidateAll sets
 * the bit and requests a rebind, executeBindings clears it without updating any view, and
 * setVariable and onFieldChange return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class TextBindingImpl extends TextBinding {
  /**
   * Fourteen view ids mapped one to one onto slots 1 through 14. The ids at slots 12 to 14 also
   * appear, in the same order, in ContentBindingImpl2 and ContentBindingImpl3.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at 0, so nothing is pending until invalidateAll runs.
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

  public TextBindingImpl(DataBindingComponent bindingComponent, View root, TextView label,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, label, rootLayout);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362482, 1);
    VIEW_IDS.put(2131362161, 2);
    VIEW_IDS.put(2131362333, 3);
    VIEW_IDS.put(2131362335, 4);
    VIEW_IDS.put(2131361935, 5);
    VIEW_IDS.put(2131362337, 6);
    VIEW_IDS.put(2131362119, 7);
    VIEW_IDS.put(2131362193, 8);
    VIEW_IDS.put(2131362589, 9);
    VIEW_IDS.put(2131362590, 10);
    VIEW_IDS.put(2131361887, 11);
    VIEW_IDS.put(2131362255, 12);
    VIEW_IDS.put(2131362554, 13);
    VIEW_IDS.put(2131362422, 14);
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
