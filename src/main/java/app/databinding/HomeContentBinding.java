/*
 * Holds the home screen's views: a logo, a header frame, a banner image and icon, a RecyclerView
 * and a ListView, action and edge icons, and several text labels. Unlike the other holders here,
 * it extends ViewDataBinding directly. It declares no data variable, so its subclass only tracks
 * dirty state and forwards work to an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeContentBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView logo;

  public final TextView titleText;

  public final FrameLayout header;

  public final TextView subtitleText;

  public final TextView footerText;

  public final RecyclerView recyclerList;

  public final ImageFilterView banner;

  public final ImageView bannerIcon;

  public final ListView listView;

  public final ImageView actionIcon;

  public final TextView actionText;

  public final ImageView topIcon;

  public final ImageView bottomIcon;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public HomeContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final ImageView logo, final TextView titleText, final FrameLayout header,
      final TextView subtitleText, final TextView footerText, final RecyclerView recyclerList,
      final ImageFilterView banner, final ImageView bannerIcon, final ListView listView,
      final ImageView actionIcon, final TextView actionText, final ImageView topIcon,
      final ImageView bottomIcon, final TextView labelOne, final TextView labelTwo,
      final TextView labelThree) {
    // The 0 tells ViewDataBinding there are no observable fields to track, which is why the
    // subclass's onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.logo = logo;
    this.titleText = titleText;
    // The subclass places the included loading layout inside this frame (binding slot 1).
    this.header = header;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.recyclerList = recyclerList;
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.listView = listView;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
