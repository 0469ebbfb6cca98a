/*
 * Holds the views of a review prompt: an icon, two frames, a Lottie animation, primary and
 * secondary buttons and a RatingBar. It declares no data variable, so a subclass only stores these
 * views and tracks dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ReviewItemBinding extends MapperBinding {
  public static final int ROOT_INDEX = 0;

  public final ImageView icon;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final LottieAnimationView animation;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final RatingBar ratingBar;

  public ReviewItemBinding(final androidx.databinding.DataBindingComponent component, final View root,
      final ImageView icon, final FrameLayout leftFrame,
      final FrameLayout rightFrame, final LottieAnimationView animation,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final RatingBar ratingBar) {
    // Views are stored as passed, with no null checks, so a wrong or missing view shows up only
    // when the field is used.
    super(component, root, 0);
    this.icon = icon;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.animation = animation;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.ratingBar = ratingBar;
  }
}
