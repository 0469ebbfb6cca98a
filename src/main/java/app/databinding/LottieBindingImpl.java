/*
 * Binds the Lottie layout by letting ViewDataBinding.mapBindings walk the root view into an
 * 18-slot array, using VIEW_IDS for plain views and LOADING_AD_INCLUDE for the included loading_ad
 * layout. Slot 0 is the root ConstraintLayout, slot 1 the FrameLayout that holds the include, and
 * slot 2 the nested LoadingAdBinding. Invalidation, pending checks and execution are all forwarded
 * to the nested binding, so the two always refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBindingImpl extends LottieBinding {
    /**
     * Declares that the view in slot 1 contains the loading_ad include, whose binding goes into
     * slot 2 of the 18-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts LOADING_AD_INCLUDE = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            18);

    static {

        LOADING_AD_INCLUDE.setIncludes(1,
                new String[]{"loading_ad"},
                new int[]{2},
                new int[]{2131558497});
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362183, 3);
        VIEW_IDS.put(2131362645, 4);
        VIEW_IDS.put(2131362185, 5);
        VIEW_IDS.put(2131361915, 6);
        VIEW_IDS.put(2131362571, 7);
        VIEW_IDS.put(2131362195, 8);
        VIEW_IDS.put(2131362149, 9);
        VIEW_IDS.put(2131362132, 10);
        VIEW_IDS.put(2131362670, 11);
        VIEW_IDS.put(2131362558, 12);
        VIEW_IDS.put(2131362198, 13);
        VIEW_IDS.put(2131361906, 14);
        VIEW_IDS.put(2131362569, 15);
        VIEW_IDS.put(2131362133, 16);
        VIEW_IDS.put(2131362144, 17);
    }

    public final LoadingAdBinding loadingAdBinding;
    /**
     * Starts non-zero, and the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * returns true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            long flags = 0;
            this.dirtyFlags = flags;
        }
        executeBindingsOn(this.loadingAdBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending nested binding also counts, so this returns true when either binding is dirty.
        if (this.loadingAdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            long flags = 1;
            this.dirtyFlags = flags;
        }
        this.loadingAdBinding.invalidateAll();
        super.requestRebind();
    }

    public LottieBindingImpl(View root) {
        this(root, mapBindings(null, root, 18, LOADING_AD_INCLUDE, VIEW_IDS));
    }

    private LottieBindingImpl(View root, Object[] bindings) {
        // Slot indexes follow VIEW_IDS: 14 is leftLayout, 6 rightLayout, 3 lottieImage, 5
        // lottieView and 11 bottomLayout.
        super(null,
                root,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[6],
                (ImageFilterView) bindings[3],
                (LottieAnimationView) bindings[5],
                (ConstraintLayout) bindings[11]);
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingAdBinding = (LoadingAdBinding) bindings[2];
        // setContainedBinding ties the nested binding to this one; if slot 2 is null, the link is
        // skipped.
        if (loadingAdBinding != null) {
            setContainedBinding(loadingAdBinding);
        }
        // The root must be attached before invalidateAll() requests a rebind.
        this.setRootTag(root);
        this.invalidateAll();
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
