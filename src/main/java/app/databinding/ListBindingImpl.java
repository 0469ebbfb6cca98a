/*
 * Wires the list layout into ListBinding. mapBindings fills a 7-slot array, creating the nested
 * loading_ad binding through INCLUDED_LAYOUTS and placing views that have ids through VIEW_IDS.
 * The binding has no variables, so its flag methods keep one dirty bit and forward each call to
 * mLoadingAd, keeping the include in step with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ListBindingImpl extends ListBinding {
  public static final IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1L;

  public final LoadingAdBinding mLoadingAd;

  public ListBindingImpl(View root) {
    this(root, mapBindings(null, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private ListBindingImpl(View root, Object[] bindings) {
    // Container is slot 1, which hosts the include whose binding fills slot 2. List and icon come
    // from VIEW_IDS slots 4 and 5, and slots 3 and 6 are assigned to no field.
    super(null, root, (FrameLayout) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[4]);
    this.container.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);

    mLoadingAd = (LoadingAdBinding) bindings[2];
    if (mLoadingAd != null) {
        setContainedBinding(mLoadingAd);
      }

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
      }
    executeBindingsOn(mLoadingAd);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
          }
      }
    // Pending work in the included binding counts as pending for this binding, so callers see one
    // state for both.
    if (mLoadingAd.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
      }
    mLoadingAd.invalidateAll();
    requestRebind();
  }

  static {
    INCLUDED_LAYOUTS = new IncludedLayouts(7);
    INCLUDED_LAYOUTS.setIncludes(1,
        new String[] {"loading_ad"},
        new int[] {2},
        new int[] {2131558497});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362648, 3);
    VIEW_IDS.put(2131362447, 4);
    VIEW_IDS.put(2131361960, 5);
    VIEW_IDS.put(2131362681, 6);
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
