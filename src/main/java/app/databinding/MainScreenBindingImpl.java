/*
 * Binds the main screen by letting mapBindings walk the root view into a 16-slot array, with
 * VIEW_IDS filling slots 3 to 15 and the loading_ad include filling slot 2. The views from fixed
 * slots go to MainScreenBinding's constructor, and the nested LoadingAdBinding is invalidated,
 * checked and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.belmera.livewallpaper.digitalclock.R;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBindingImpl extends MainScreenBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts LOADING_AD_INCLUDE;
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts non-zero and is set to 1 by the constructor's invalidateAll, so the binding reports
    * pending work until executeBindings runs.
    */
   public long dirtyFlags = -1L;
   public final LoadingAdBinding loadingAdBinding;

   static {
      // 16 is the size of the bindings array, matching the slot count used in mapBindings().
      LOADING_AD_INCLUDE = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
      // The view in slot 1 contains the loading_ad include, and the include's binding lands in
      // slot 2.
      LOADING_AD_INCLUDE.setIncludes(1, new String[]{"loading_ad"}, new int[]{2}, new int[]{R.layout.loading_ad});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131362183, 3);
      VIEW_IDS.put(2131362645, 4);
      VIEW_IDS.put(2131362185, 5);
      VIEW_IDS.put(2131362205, 6);
      VIEW_IDS.put(2131362523, 7);
      VIEW_IDS.put(2131362659, 8);
      VIEW_IDS.put(2131362548, 9);
      VIEW_IDS.put(2131362539, 10);
      VIEW_IDS.put(2131362538, 11);
      VIEW_IDS.put(2131362255, 12);
      VIEW_IDS.put(2131362554, 13);
      VIEW_IDS.put(2131362422, 14);
      VIEW_IDS.put(2131362206, 15);
   }

   public MainScreenBindingImpl(View root) {
      this(root, mapBindings(null, root, 16, LOADING_AD_INCLUDE, VIEW_IDS));
   }

   private MainScreenBindingImpl(View root, Object[] bindings) {
      // Slots passed up: 1 FrameLayout, 3 ImageFilterView, 5 LottieAnimationView, 6 and 11
      // ImageViews, 7 TabLayout, 10 TextView and 8 ViewPager2; a view whose type differs from its
      // cast throws ClassCastException here.
      super((androidx.databinding.DataBindingComponent)null, root, (FrameLayout)bindings[1], (ImageFilterView)bindings[3], (LottieAnimationView)bindings[5], (ImageView)bindings[6], (TabLayout)bindings[7], (ImageView)bindings[11], (TextView)bindings[10], (ViewPager2)bindings[8]);
      this.rootLayout.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      Object included = bindings[2];
      this.loadingAdBinding = (LoadingAdBinding)included;
      if (included != null) {
         setContainedBinding((androidx.databinding.ViewDataBinding) included);
      }

      // setRootTag(root) must come before invalidateAll() so the rebind is requested on a binding already attached to
      // its root.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
      // The nested binding's pending state also counts, so a dirty include alone makes this return
      // true.
      if (this.loadingAdBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // The nested binding is invalidated first; this binding then requests a rebind, and the
      // resulting executeBindings reaches the nested one through executeBindingsOn.
      this.loadingAdBinding.invalidateAll();
      super.requestRebind();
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
