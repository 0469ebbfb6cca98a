package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base for the ad list layout that exposes the container, image, Lottie
 * animation and RecyclerView as final fields. The subclass constructor supplies each view, and the
 * base constructor is given 0 as the count of observed fields.
 */
public abstract class AdListBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageFilterView image;

  public final LottieAnimationView animation;

  public final RecyclerView list;

  public AdListBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
      RecyclerView list, ImageFilterView image, LottieAnimationView animation) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.list = list;
    this.image = image;
    this.animation = animation;
  }

}
