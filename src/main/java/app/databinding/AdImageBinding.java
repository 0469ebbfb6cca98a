/*
 * Abstract data-binding base that exposes the ad image layout's container, icon, background, image
 * and badge views as final fields. The subclass constructor supplies each view, and the base
 * constructor is given 0 as the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdImageBinding extends ViewDataBinding {
  public final ImageView background;

  public final ImageView badge;

  public final FrameLayout container;

  public final ImageView icon;

  public final ImageFilterView image;

  public AdImageBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
      ImageView icon, ImageView background, ImageFilterView image, ImageView badge) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.icon = icon;
    this.background = background;
    this.image = image;
    this.badge = badge;
  }

}
