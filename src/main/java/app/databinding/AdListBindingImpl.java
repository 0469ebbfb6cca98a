/*
 * Wires the ad list layout into AdListBinding. mapBindings fills an 8-slot array, creating the
 * nested loading_ad binding through INCLUDED_LAYOUTS and placing views that have ids through
 * VIEW_IDS. With no variables, the flag methods keep one dirty bit and forward invalidation,
 * pending checks and execution to mLoadingAd.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;


public final class AdListBindingImpl extends AdListBinding {
  public static final IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1L;

  public final LoadingAdBinding mLoadingAd;

  public AdListBindingImpl(View root) {
    this(root, mapBindings(null, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private AdListBindingImpl(View root, Object[] bindings) {
    // Container is slot 1, the include's host, and the nested binding fills slot 2. List, image
    // and animation come from VIEW_IDS slots 7, 3 and 5.
    super(null, root, (FrameLayout) bindings[1], (RecyclerView) bindings[7], (ImageFilterView) bindings[3], (LottieAnimationView) bindings[5]);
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
    // Runs the nested binding's pending work in the same pass, so the included layout is never
    // left a pass behind the parent.
    executeBindingsOn(mLoadingAd);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
          }
      }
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
    INCLUDED_LAYOUTS = new IncludedLayouts(8);
    INCLUDED_LAYOUTS.setIncludes(1,
        new String[] {"loading_ad"},
        new int[] {2},
        new int[] {2131558497});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362183, 3);
    VIEW_IDS.put(2131362645, 4);
    VIEW_IDS.put(2131362185, 5);
    VIEW_IDS.put(2131362134, 6);
    VIEW_IDS.put(2131361912, 7);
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
