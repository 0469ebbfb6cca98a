/*
 * Holds the clock settings screen's views (three icons, the clock face image, a RelativeLayout, a
 * CustomSeekBar and a RecyclerView) with the Clock whose image the face shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belmera.livewallpaper.digitalclock.helper.CustomSeekBar;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClockSettingsBinding extends MapperBinding {

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final ShapeableImageView clockFace;

  public final ImageView iconBottom;

  /**
   * This is the RelativeLayout passed as root2, not the root View handed to the base constructor;
   * the two are separate arguments.
   */
  public final RelativeLayout root;

  public final CustomSeekBar seekBar;

  public final RecyclerView list;

  /**
   * Written by the subclass's setVariable and read in its executeBindings to choose the face
   * image.
   */
  public Clock mClock;

  /** The clock image that the zoom and drag act on (slot 8; set by the mapper). */
  public ShapeableImageView imMoveZoomRotate;

  public ClockSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final ImageView iconLeft, final ImageView iconRight, final ShapeableImageView clockFace,
      final ImageView iconBottom, final RelativeLayout root2, final CustomSeekBar seekBar,
      final RecyclerView list) {
    super(bindingComponent, root, 0);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.clockFace = clockFace;
    this.iconBottom = iconBottom;
    this.root = root2;
    this.seekBar = seekBar;
    this.list = list;
  }
}
