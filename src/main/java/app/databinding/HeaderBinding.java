package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the header layout; it has no views or variables of its own.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** Public, so that the app's mapper can link the root view to this binding. */
  @Override
  public void setRootTag(View root) {
    super.setRootTag(root);
  }
}
