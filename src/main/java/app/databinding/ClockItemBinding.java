/*
 * Abstract binding base for a clock list row. It holds the title, subtitle, avatar, thumbnail,
 * icon and label views, plus the mItem and mCallback variables that ClockItemBindingImpl sets
 * through setVariable. Of these views, ClockItemBindingImpl writes data only into avatar and
 * label; the others are only exposed as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import listener.ClockItemCallback;
import model.ClockItem;

public abstract class ClockItemBinding extends ViewDataBinding {
  public final ImageFilterView avatar;

  public final ImageView icon;

  public final MaterialTextView label;

  public final TextView subtitle;

  public final ImageFilterView thumbnail;

  public final TextView title;

  public ClockItemCallback mCallback;

  public ClockItem mItem;

  public ClockItemBinding(DataBindingComponent bindingComponent, View root, TextView title,
      TextView subtitle, ImageFilterView avatar, ImageFilterView thumbnail, ImageView icon,
      MaterialTextView label) {
    super(bindingComponent, root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.label = label;
  }

}
