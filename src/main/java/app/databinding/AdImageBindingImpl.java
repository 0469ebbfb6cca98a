/*
 * Wires the ad image layout into AdImageBinding. mapBindings fills a 14-slot array, using
 * INCLUDED_LAYOUTS to create the nested loading_ad binding and VIEW_IDS to place views that have
 * ids, and the private constructor picks the views out by slot. The binding has no variables, so
 * its flag methods track a single dirty bit. Each of them also forwards to the nested mLoadingAd
 * binding, so the parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class AdImageBindingImpl extends AdImageBinding {
  public static final IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts with every bit set, but the constructor's invalidateAll then sets it to 1, the only bit
   * this class uses.
   */
  public long mDirtyFlags = -1L;

  public final LoadingAdBinding mLoadingAd;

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

  public AdImageBindingImpl(View root) {
    this(root, mapBindings(null, root, 14, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private AdImageBindingImpl(View root, Object[] bindings) {
    // Slot numbers follow the static tables: container is slot 1, which hosts the include, and the
    // nested binding is slot 2. Icon, background, image and badge come from VIEW_IDS slots 9, 11,
    // 3 and 7.
    super(null, root, (FrameLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[11], (ImageFilterView) bindings[3], (ImageView) bindings[7]);
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    mLoadingAd = (LoadingAdBinding) bindings[2];
    if (mLoadingAd != null) {
        setContainedBinding(mLoadingAd);
      }

    setRootTag(root);
    invalidateAll();
  }

static {
  INCLUDED_LAYOUTS = new IncludedLayouts(14);
  INCLUDED_LAYOUTS.setIncludes(1,
      new String[] {"loading_ad"},
      new int[] {2},
      new int[] {2131558497});
  VIEW_IDS = new SparseIntArray();
  VIEW_IDS.put(2131362183, 3);
  VIEW_IDS.put(2131362645, 4);
  VIEW_IDS.put(2131362185, 5);
  VIEW_IDS.put(2131362134, 6);
  VIEW_IDS.put(2131362200, 7);
  VIEW_IDS.put(2131362135, 8);
  VIEW_IDS.put(2131361922, 9);
  VIEW_IDS.put(2131362560, 10);
  VIEW_IDS.put(2131361978, 11);
  VIEW_IDS.put(2131362561, 12);
  VIEW_IDS.put(2131362137, 13);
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
