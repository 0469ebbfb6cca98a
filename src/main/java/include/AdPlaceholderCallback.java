package include;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of ad_placeholder, the plain layout that bottom_sheet_exit,
 * fragment_app_language_main and list_item_home_native_ad include where an ad will show.
 */
public final class AdPlaceholderCallback implements ViewBinding {
  public final View rootView;

  private AdPlaceholderCallback(View rootView) {
    this.rootView = rootView;
  }

  /**
   * Wraps the view as given, with no child lookup; the same view comes back as the root.
   */
  public static AdPlaceholderCallback bind(View view) {
    return new AdPlaceholderCallback(view);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
