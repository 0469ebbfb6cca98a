/*
 * Holds the views of a clock screen with a timer: the background image, the nested timer layouts
 * with their next and stop icons, and separate hour, minute and second text views. A subclass
 * passes every view to the constructor, which stores each one in a final field after MapperBinding
 * has taken the root, so these references never change for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The views of fragment_settings that its binding keeps.
 */
public abstract class BaseClockLayoutBinding extends MapperBinding {
  public final ImageFilterView clockBackground;

  public final ConstraintLayout clockTimer;

  public final ConstraintLayout clockTimerLayout;

  public final ConstraintLayout clockTimerLayoutInner;

  public final ImageView clockTimerNext;

  public final ImageView clockTimerStop;

  public final ConstraintLayout constraintLayout;

  public final TextView hour;

  public final TextView minute;

  public final TextView second;

  public BaseClockLayoutBinding(DataBindingComponent bindingComponent, View root,
      ImageFilterView clockBackground, ConstraintLayout clockTimer,
      ConstraintLayout clockTimerLayout, ConstraintLayout clockTimerLayoutInner,
      ImageView clockTimerNext, ImageView clockTimerStop, ConstraintLayout constraintLayout,
      TextView hour, TextView minute, TextView second) {
    // A local field count of 0 means the binding tracks no observable variables, so it only holds
    // the views and never rebinds them.
    super(bindingComponent, root, 0);
    this.clockBackground = clockBackground;
    this.clockTimer = clockTimer;
    this.clockTimerLayout = clockTimerLayout;
    this.clockTimerLayoutInner = clockTimerLayoutInner;
    this.clockTimerNext = clockTimerNext;
    this.clockTimerStop = clockTimerStop;
    this.constraintLayout = constraintLayout;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }
}
