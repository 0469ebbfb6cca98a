/*
 * Abstract MapperBinding subtype whose constructor only forwards its three arguments.
 */
package app.databinding;

import android.view.View;

public abstract class ContentBinding extends MapperBinding {
  public ContentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
