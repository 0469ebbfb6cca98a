/*
 * Holds the views of one clock list item (a checkbox image, edit and delete buttons, a container
 * frame and the clock picture) together with the Clock it shows. A subclass fills mClock through
 * setVariable and reads it when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClockItemBinding2 extends MapperBinding {

  public final MaterialButton deleteButton;

  public final FrameLayout container;

  public final ImageFilterView checkBox;

  public final MaterialButton editButton;

  public final ShapeableImageView clockImage;

  /**
   * Null until a subclass assigns it; ClockItemBindingImpl2 reads it only inside executeBindings.
   */
  public Clock mClock;

  public ClockItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final ImageFilterView checkBox, final MaterialButton editButton,
      final FrameLayout container, final MaterialButton deleteButton,
      final ShapeableImageView clockImage) {
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
    this.editButton = editButton;
    this.container = container;
    this.deleteButton = deleteButton;
    this.clockImage = clockImage;
  }
}
