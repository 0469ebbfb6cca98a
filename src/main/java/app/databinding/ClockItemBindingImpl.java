/*
 * Binds a ClockItem to a list row. setVariable records the item (bit 0x2) or the callback (bit
 * 0x1) and requests a rebind. executeBindings then loads the item's iconRes into avatar with Glide
 * and copies its title into label. The row root is clickable, and onClick passes the current item
 * to the current callback. invalidateAll sets bit 0x4, which also attaches the click listener.
 */
package app.databinding;

import com.belmera.livewallpaper.digitalclock.BR;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import callback.OnClickListener;
import callback.OnClickListenerImpl;
import listener.ClockItemCallback;
import model.ClockItem;

public final class ClockItemBindingImpl extends ClockItemBinding implements OnClickListener {
  public static final SparseIntArray VIEW_IDS;

  public final OnClickListenerImpl mClickListener;

  public long mDirtyFlags = -1;

  public final ConstraintLayout mRoot;

  public ClockItemBindingImpl(View root) {
    this(root, mapBindings(null, root, 8, null, VIEW_IDS));
  }

  private ClockItemBindingImpl(View root, Object[] bindings) {
    // Views come from the 8-slot array. Avatar and label sit in slots 1 and 2, and root in slot 0.
    // Title, subtitle, thumbnail and icon come from VIEW_IDS slots 6, 7, 3 and 4.
    super(null, root, (TextView) bindings[6], (TextView) bindings[7], (ImageFilterView) bindings[1], (ImageFilterView) bindings[3], (ImageView) bindings[4], (MaterialTextView) bindings[2]);
    this.avatar.setTag(null);

    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    mClickListener = new OnClickListenerImpl(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Read and clear under the lock, so that a bit set concurrently by setVariable survives
        // for the next pass.
        mDirtyFlags = 0;
      }
    java.lang.String dataItemSummary = null;
    int dataItemIconCard = 0;
    ClockItem item = mItem;
    // Either an item change or a full invalidation reaches this block. A null item leaves the
    // title null and the icon resource 0.
    if (((dirtyFlags & 6L) != 0)) {
            if (item != null) {
                dataItemSummary = item.title;
                dataItemIconCard = item.iconRes;
              }
          }
    if ((dirtyFlags & 6L) != 0) {
        Glide.with(ClockItemBindingImpl.this.avatar).load(dataItemIconCard).into(ClockItemBindingImpl.this.avatar);
        // Only replace the label text when its content actually differs
        CharSequence oldText = ClockItemBindingImpl.this.label.getText();
        // Skips the update when the new value is the same reference as the shown text, or when the
        // new value is null and the label already shows empty text.
        if (dataItemSummary != oldText && (dataItemSummary != null || oldText.length() != 0)) {
            if ((Object) dataItemSummary instanceof Spanned) {
                if (!dataItemSummary.equals(oldText)) {
                    ClockItemBindingImpl.this.label.setText(dataItemSummary);
                  }
              } else if ((dataItemSummary == null) != (oldText == null)) {
                ClockItemBindingImpl.this.label.setText(dataItemSummary);
              } else if (dataItemSummary != null) {
                // Both values are non-null here, so the lengths are compared first and then the
                // characters up to the first difference. Old "Alarm" and new "Alarm" leave changed
                // false, so setText is skipped. New "Alarms" has length 6 against 5 and is set at
                // once.
                boolean changed = dataItemSummary.length() != oldText.length();
                for (int i = 0; !changed && i < dataItemSummary.length(); i++) {
                    changed = dataItemSummary.charAt(i) != oldText.charAt(i);
                  }
                if (changed) {
                    ClockItemBindingImpl.this.label.setText(dataItemSummary);
                  }
              }
          }
      }
    // Attaching the listener only on full invalidation is enough, because onClick reads mItem and
    // mCallback at click time.
    if ((dirtyFlags & 4L) != 0) {
        mRoot.setOnClickListener(mClickListener);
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
    ClockItem item = mItem;
    ClockItemCallback callback = mCallback;
    if (callback != null) {
        callback.onItemClick(item);
      }
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362186, 3);
    VIEW_IDS.put(2131362204, 4);
    VIEW_IDS.put(2131362559, 5);
    VIEW_IDS.put(2131361881, 6);
    VIEW_IDS.put(2131362012, 7);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.item == variableId) {
      mItem = (ClockItem) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.item);
      requestRebind();
      return true;
    }
    if (BR.callback == variableId) {
      mCallback = (ClockItemCallback) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.callback);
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
