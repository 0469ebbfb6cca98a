/*
 * Binds a Clock's imageRes into the clockFace image through Glide, using the same two-bit dirty
 * scheme as the clock list item. setVariable sets 0x1, invalidateAll sets 0x2, and executeBindings
 * reloads when either bit was set. Flags are read and written only under the lock on this, while
 * the Glide call runs outside it.
 */
package app.databinding;

import com.belmera.livewallpaper.digitalclock.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belmera.livewallpaper.digitalclock.helper.CustomSeekBar;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

public final class ClockSettingsBindingImpl extends ClockSettingsBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361965, 2);
        sViewsWithIds.put(2131362360, 3);
        sViewsWithIds.put(2131362442, 4);
        sViewsWithIds.put(2131361940, 5);
        sViewsWithIds.put(2131362673, 6);
        sViewsWithIds.put(2131362139, 7);
        sViewsWithIds.put(2131362201, 8);
        sViewsWithIds.put(2131362141, 9);
        sViewsWithIds.put(2131362470, 10);
        sViewsWithIds.put(2131362143, 11);
    }

    public ClockSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconLeft, ImageView iconRight,
            ShapeableImageView clockFace, ImageView iconBottom, RelativeLayout root2, CustomSeekBar seekBar,
            RecyclerView list) {
        super(bindingComponent, root, iconLeft, iconRight, clockFace, iconBottom, root2, seekBar, list);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; since 0x3 covers both bits, the face is still
                // reloaded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setVariable then invalidateAll leaves 0x2; the copy is 0x2, 0x2 & 0x3 is 2,
            // so the image loads, and mDirtyFlags is 0 for the next round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Clock clock = mClock;
        int clockImageRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null clock keeps the resource at 0, so Glide is asked to load 0 into the face.
                if (clock != null) {
                    clockImageRes = clock.imageRes;
                }
        }
        // reload the image when the clock changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(this.clockFace).load(clockImageRes).into(this.clockFace);
        }
    }
    // dirty flag
    public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.clock == variableId) {
      // The field is set before the flag, so the bind pass that follows sees the new clock;
      // notifyPropertyChanged then tells observers of BR.clock.
      mClock = (Clock) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.clock);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }
}
