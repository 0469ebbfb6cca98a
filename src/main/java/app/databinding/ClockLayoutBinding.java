/*
 * Concrete binding for the clock layout that has no variables. The constructor passes every view
 * straight to BaseClockLayoutBinding, and the flag methods only record whether a rebind is
 * pending. invalidateAll sets the flag to 1 and schedules a rebind, executeBindings clears it
 * without touching any view, and setVariable refuses every id by returning false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ClockLayoutBinding extends BaseClockLayoutBinding {
  /**
   * Maps each listed view id to a binding slot, one id per slot, from slot 1 through slot 26. Slot
   * 0 is not listed.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at 0, so hasPendingBindings reports false until invalidateAll runs.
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
    // Reads under the same lock that invalidateAll and executeBindings use to write, so it never
    // sees a half-updated state.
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

  public ClockLayoutBinding(DataBindingComponent bindingComponent, View root,
      ImageFilterView clockBackground, ConstraintLayout clockTimer,
      ConstraintLayout clockTimerLayout, ConstraintLayout clockTimerLayoutInner,
      ImageView clockTimerNext, ImageView clockTimerStop,
      ConstraintLayout constraintLayout, TextView hour, TextView minute, TextView second) {
    super(bindingComponent, root, clockBackground, clockTimer, clockTimerLayout, clockTimerLayoutInner, clockTimerNext, clockTimerStop, constraintLayout, hour, minute, second);
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131361932, 1);
    VIEW_IDS.put(2131362644, 2);
    VIEW_IDS.put(2131362637, 3);
    VIEW_IDS.put(2131362640, 4);
    VIEW_IDS.put(2131362641, 5);
    VIEW_IDS.put(2131362639, 6);
    VIEW_IDS.put(2131362205, 7);
    VIEW_IDS.put(2131361999, 8);
    VIEW_IDS.put(2131362207, 9);
    VIEW_IDS.put(2131362579, 10);
    VIEW_IDS.put(2131362583, 11);
    VIEW_IDS.put(2131362000, 12);
    VIEW_IDS.put(2131362209, 13);
    VIEW_IDS.put(2131362581, 14);
    VIEW_IDS.put(2131362585, 15);
    VIEW_IDS.put(2131362001, 16);
    VIEW_IDS.put(2131362208, 17);
    VIEW_IDS.put(2131362580, 18);
    VIEW_IDS.put(2131362584, 19);
    VIEW_IDS.put(2131362412, 20);
    VIEW_IDS.put(2131362210, 21);
    VIEW_IDS.put(2131362582, 22);
    VIEW_IDS.put(2131362586, 23);
    VIEW_IDS.put(2131362587, 24);
    VIEW_IDS.put(2131362588, 25);
    VIEW_IDS.put(2131362211, 26);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that no variable with this id exists in this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
