package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the content layout variants; it declares no views of its own.
 */
public abstract class ContentBinding extends ViewDataBinding {
  public ContentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** Public, so that the app's mapper can link the root view to this binding. */
  @Override
  public void setRootTag(View root) {
    super.setRootTag(root);
  }
}
