/*
 * Abstract binding base for a list screen. It exposes the container, icon and RecyclerView as
 * final fields and defines DEFAULT_FLAG as 0. ListBindingImpl supplies the views and the nested
 * loading_ad binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final FrameLayout container;

  public final ImageView icon;

  public final RecyclerView list;

  public ListBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
      ImageView icon, RecyclerView list) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.icon = icon;
    this.list = list;
  }

}
