/*
 * Holds a screen's continue button, container frame, thumbnail, progress bar and list for
 * subclasses such as PlaylistBindingImpl; it declares no data variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentAppLanguageMainBinding extends MapperBinding {

  public final MaterialButton btnContinueInAppLanguageMain;

  public final FrameLayout container;

  public final ImageFilterView thumbnail;

  public final ProgressBar progress;

  public final RecyclerView list;

  public FragmentAppLanguageMainBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final MaterialButton playButton, final FrameLayout container, final ImageFilterView thumbnail,
      final ProgressBar progress, final RecyclerView list) {
    super(bindingComponent, root, 0);
    // The constructor's playButton argument is what this field stores, so callers pass the
    // continue button in that position.
    this.btnContinueInAppLanguageMain = playButton;
    this.container = container;
    this.thumbnail = thumbnail;
    this.progress = progress;
    this.list = list;
  }
}
