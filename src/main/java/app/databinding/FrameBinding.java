/*
 * Abstract binding that exposes a single FrameLayout container, supplied by the subclass, with 0
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public FrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }

}
