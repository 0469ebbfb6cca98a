/*
 * Binds a Clock to the item's picture with two dirty bits: setVariable sets 0x1 when the clock
 * changes, and invalidateAll sets 0x2. Both then call requestRebind. Later, executeBindings takes
 * and clears the bits under the lock and, if either was set, loads the clock's imageRes into
 * clockImage with Glide. The lock on this guards only mDirtyFlags; mClock is written outside it.
 */
package app.databinding;

import com.belmera.livewallpaper.digitalclock.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ClockItemBindingImpl2 extends ClockItemBinding2  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361987, 2);
        sViewsWithIds.put(2131361932, 3);
        sViewsWithIds.put(2131362129, 4);
        sViewsWithIds.put(2131362130, 5);
        sViewsWithIds.put(2131362290, 6);
        sViewsWithIds.put(2131362019, 7);
        sViewsWithIds.put(2131362088, 8);
        sViewsWithIds.put(2131362140, 9);
    }

    public ClockItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageFilterView checkBox,
            MaterialButton editButton, FrameLayout container, MaterialButton deleteButton,
            ShapeableImageView clockImage) {
        super(bindingComponent, root, checkBox, editButton, container, deleteButton, clockImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the reload still happens
                // because executeBindings tests both bits.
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
            // Copying and zeroing in one locked step means a setVariable arriving during the bind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Clock clock = mClock;
        int clockImageRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null clock the resource stays 0, and 0 is what Glide is asked to load.
                if (clock != null) {
                    clockImageRes = clock.imageRes;
                }
        }
        // reload the image when the clock changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(this.clockImage).load(clockImageRes).into(this.clockImage);
        }
    }
    // dirty flag
    public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and leaves the flags alone; a non-Clock value under this id fails
    // the cast.
    if (BR.clock == variableId) {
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
    return false;
  }
}
