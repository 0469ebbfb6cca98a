/*
 * Data binding base for a layout with a FrameLayout, three ConstraintLayouts, an ImageFilterView
 * and a LottieAnimationView, each kept in a final field. The constructor hands 0 observed fields
 * to ViewDataBinding and stores each view argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final ImageFilterView lottieImage;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout bottomLayout;
    public LottieBinding(androidx.databinding.DataBindingComponent bindComponent,
                            View view,
                            FrameLayout rootLayout,
                            ConstraintLayout leftLayout,
                            ConstraintLayout rightLayout,
                            ImageFilterView lottieImage,
                            LottieAnimationView lottieView,
                            ConstraintLayout bottomLayout) {
        super(bindComponent, view, 0);
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.lottieImage = lottieImage;
        this.lottieView = lottieView;

        this.bottomLayout = bottomLayout;
    }
}
