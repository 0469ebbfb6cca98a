/*
 * Binds the picker layout by letting mapBindings walk the root view into a 21-slot array, with
 * VIEW_IDS filling slots 3 to 20 and the loading_ad include filling slot 2. Fixed slots feed
 * PickerBinding's constructor, and the nested LoadingAdBinding is invalidated, checked and
 * executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belmera.livewallpaper.digitalclock.R;

public final class PickerBindingImpl extends PickerBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts LOADING_AD_INCLUDE;
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   public final LoadingAdBinding loadingAdBinding;

   static {
      // The 21 slots are: 0 the root, 1 the include's container, 2 the nested LoadingAdBinding,
      // and 3 to 20 from VIEW_IDS.
      LOADING_AD_INCLUDE = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
      LOADING_AD_INCLUDE.setIncludes(1, new String[]{"loading_ad"}, new int[]{2}, new int[]{R.layout.loading_ad});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131361987, 3);
      VIEW_IDS.put(2131361932, 4);
      VIEW_IDS.put(2131362572, 5);
      VIEW_IDS.put(2131362449, 6);
      VIEW_IDS.put(2131362249, 7);
      VIEW_IDS.put(2131362170, 8);
      VIEW_IDS.put(2131362298, 9);
      VIEW_IDS.put(2131361914, 10);
      VIEW_IDS.put(2131362574, 11);
      VIEW_IDS.put(2131362168, 12);
      VIEW_IDS.put(2131362025, 13);
      VIEW_IDS.put(2131362627, 14);
      VIEW_IDS.put(2131362631, 15);
      VIEW_IDS.put(2131362632, 16);
      VIEW_IDS.put(2131362630, 17);
      VIEW_IDS.put(2131362626, 18);
      VIEW_IDS.put(2131362628, 19);
      VIEW_IDS.put(2131362629, 20);
   }

   public PickerBindingImpl(View root) {
      this(root, mapBindings(null, root, 21, LOADING_AD_INCLUDE, VIEW_IDS));
   }

   private PickerBindingImpl(View root, Object[] bindings) {
      // Slot mapping: 10 minutePicker, 4 colorImage, 8 hourPicker, 9 secondPicker, 6 saveButton,
      // 18 fridayLabel, 14 mondayLabel, 19 saturdayLabel, 20 sundayLabel, 17 thursdayLabel, 15
      // tuesdayLabel and 16 wednesdayLabel.
      super((androidx.databinding.DataBindingComponent)null, root, (FrameLayout)bindings[1], (NumberPicker)bindings[10], (ImageFilterView)bindings[4], (NumberPicker)bindings[8], (NumberPicker)bindings[9], (Button)bindings[6], (TextView)bindings[18], (TextView)bindings[14], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[17], (TextView)bindings[15], (TextView)bindings[16]);
      // The field has no initializer, so it is set here after super; the invalidateAll call below
      // then overwrites it with 1.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      Object included = bindings[2];
      this.loadingAdBinding = (LoadingAdBinding)included;
      if (included != null) {
         setContainedBinding((androidx.databinding.ViewDataBinding) included);
      }

      // setRootTag(root) before invalidateAll(), so invalidation targets an attached binding.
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
      // The nested binding's pending state also counts, so this returns true when either binding
      // is dirty.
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
      // The nested binding is invalidated before this binding requests its own rebind.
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
