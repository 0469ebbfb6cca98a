/*
 * Plain holder for an ImageView and its RelativeLayout, with no binding or update logic.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ItemHolderBinding {
  public final ImageView image;

  public final RelativeLayout layout;

  public ItemHolderBinding(ImageView image, RelativeLayout layout) {
    this.image = image;
    this.layout = layout;
  }
}
