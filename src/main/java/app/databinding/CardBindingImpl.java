/*
 * Concrete card binding with no variables or observed fields: setVariable and onFieldChange always
 * return false, and executeBindings only clears dirtyFlags. invalidateAll sets the flag to 1 and
 * requests a rebind, and hasPendingBindings reports true from then until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardBindingImpl extends CardBinding {

    /**
     * Maps each of seven view ids to its slot in a bindings array, slots 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362292, 1);
        VIEW_IDS.put(2131362644, 2);
        VIEW_IDS.put(2131361956, 3);
        VIEW_IDS.put(2131361955, 4);
        VIEW_IDS.put(2131361944, 5);
        VIEW_IDS.put(2131361957, 6);
        VIEW_IDS.put(2131361954, 7);
    }

    /**
     * Stays 0 until invalidateAll() runs, since no initial value is set here.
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
     * Takes views that are already resolved and passes them straight to CardBinding, where
     * cardRoot becomes bottomSheetView.
     */
    public CardBindingImpl(androidx.databinding.DataBindingComponent bindComponent, View view,
                           ConstraintLayout cardRoot, TextView titleView, LinearLayout detailsLayout, TextView valueView,
                           TextView subtitleView, MaterialCardView cardView, ConstraintLayout footerLayout) {
        super(bindComponent, view, cardRoot, titleView, detailsLayout, valueView, subtitleView, cardView, footerLayout);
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
