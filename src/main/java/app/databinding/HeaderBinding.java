/*
 * Abstract MapperBinding subtype that forwards its constructor arguments and defines DEFAULT_FLAG
 * as 0.
 */
package app.databinding;

import android.view.View;

public abstract class HeaderBinding extends MapperBinding {
  public static final int DEFAULT_FLAG = 0;

  public HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
