/*
 * Holds the clock picker screen's views: three ConstraintLayout panels, four ImageFilterViews (the
 * hour hand and the left, right and centre faces), three ImageViews and three TextViews. It
 * carries no data variable, so a subclass has nothing to bind and only tracks whether a rebind was
 * requested.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ClockPickerBinding extends MapperBinding {

  public final ImageFilterView hourHand;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout middlePanel;

  public final ConstraintLayout bottomPanel;

  public final ImageView preview;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  public final ImageFilterView faceLeft;

  public final ImageFilterView faceRight;

  public final ImageFilterView faceCenter;

  public final ImageView badge;

  public final TextView caption;

  public ClockPickerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final ImageFilterView hourHand, final ConstraintLayout topPanel,
      final ConstraintLayout middlePanel, final ConstraintLayout bottomPanel,
      final ImageView preview, final TextView title, final ImageView icon, final TextView subtitle,
      final ImageFilterView faceLeft, final ImageFilterView faceRight,
      final ImageFilterView faceCenter, final ImageView badge, final TextView caption) {
    super(bindingComponent, root, 0);
    // Every view is stored as given, with no null check, so a missing view surfaces only when a
    // caller uses the field.
    this.hourHand = hourHand;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.preview = preview;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.faceLeft = faceLeft;
    this.faceRight = faceRight;
    this.faceCenter = faceCenter;
    this.badge = badge;
    this.caption = caption;
  }
}
