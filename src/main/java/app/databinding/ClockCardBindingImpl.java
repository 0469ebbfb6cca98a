/*
 * Binds a Clock to a card. setVariable stores the clock or presenter, marks a dirty bit and
 * requests a rebind, and executeBindings later loads the clock's iconCard into the image through
 * Glide. Clicks reach onClick, which hands the current clock to the presenter. Bit 0x1 stands for
 * the presenter, 0x2 for the clock and 0x4 for a full invalidation.
 */
package app.databinding;

import com.belmera.livewallpaper.digitalclock.BR;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import callback.OnClickListener;
import callback.OnClickListenerImpl;
import androidx.databinding.ViewDataBinding;
import listener.ClockCardCallback;

public final class ClockCardBindingImpl extends ViewDataBinding implements OnClickListener {
  public Clock mClock;

  public ClockCardCallback mPresenter;

  public final ImageFilterView mImage;

  public final OnClickListenerImpl mCardClickListener;

  public long mDirtyFlags = -1;

  public final MaterialCardView mCard;

  public ClockCardBindingImpl(View root) {
    this(root, mapBindings(null, root, 2, null, null));
  }

  private ClockCardBindingImpl(View root, Object[] bindings) {
    super(null, root, 0);
    mImage = (ImageFilterView) bindings[1];

    mCard = (MaterialCardView) bindings[0];
    mCard.setTag(null);
    mImage.setTag(null);
    setRootTag(root);
    mCardClickListener = new OnClickListenerImpl(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock: a bit that setVariable sets after the snapshot stays set
    // for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
    int dataClockIconCard = 0;
    Clock clock = mClock;
    // Mask 6 covers the clock bit and the full-invalidation bit. A presenter-only change (flags 1)
    // gives 1 & 6 = 0, so the image is not reloaded. With a null clock the resource id stays 0.
    if (((dirtyFlags & 6L) != 0)) {
            if (clock != null) {
                dataClockIconCard = clock.iconCard;
              }
          }
    // The listener is attached only on full invalidation, which the constructor triggers. It never
    // needs attaching again, because onClick reads mPresenter and mClock at click time.
    if ((dirtyFlags & 4L) != 0) {
        mCard.setOnClickListener(mCardClickListener);
      }
    if ((dirtyFlags & 6L) != 0) {
        Glide.with(ClockCardBindingImpl.this.mImage).load(dataClockIconCard).into(ClockCardBindingImpl.this.mImage);
      }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
      }
    requestRebind();
  }

  @Override
  public final void onClick() {
    ClockCardCallback presenter = mPresenter;
    Clock clock = mClock;
    if (presenter != null) {
        presenter.onClockClick(clock);
      }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.clock == variableId) {
      mClock = (Clock) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.clock);
      requestRebind();
      return true;
    }
    if (BR.presenter == variableId) {
      mPresenter = (ClockCardCallback) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.presenter);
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
