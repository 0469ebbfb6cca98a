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
}
