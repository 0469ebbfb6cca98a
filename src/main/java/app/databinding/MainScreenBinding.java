/*
 * Holds the home screen's views in final fields, each set once by the constructor from views that
 * a subclass passes in. Unlike the other bindings here, it extends ViewDataBinding directly rather
 * than MapperBinding, so setRootTag keeps its protected access on this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_home_new: the ad frame, the home and premium icons, the tabs with their
 * pager and the tap hint.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final ImageFilterView ifvHomeIconHome;

  /**
   * This is a Lottie animation view rather than a plain image view, so the premium slot can play
   * an animation.
   */
  public final LottieAnimationView ifvPremiumHome;

  public final ImageView imageView3;

  public final TabLayout tabLayout;

  public final ImageView tap;

  public final TextView tapp;

  public final ViewPager2 viewPager;

  public MainScreenBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout rootLayout, ImageFilterView ifvHomeIconHome, LottieAnimationView ifvPremiumHome,
      ImageView imageView3, TabLayout tabLayout, ImageView tap, TextView tapp,
      ViewPager2 viewPager) {
    // With zero local fields, nothing observable is bound; the binding only holds the views.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.ifvHomeIconHome = ifvHomeIconHome;
    this.ifvPremiumHome = ifvPremiumHome;
    this.imageView3 = imageView3;
    this.tabLayout = tabLayout;
    this.tap = tap;
    this.tapp = tapp;
    this.viewPager = viewPager;
  }
}
