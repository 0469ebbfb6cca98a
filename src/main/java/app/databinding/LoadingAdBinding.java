/*
 * Binding for the included loading_ad layout, with no variables and one dirty bit.
 * AdImageBindingImpl, AdListBindingImpl and ListBindingImpl invalidate it, query it and run its
 * pending bindings from their own flag methods. It therefore rebinds together with whichever
 * layout includes it.
 */
package app.databinding;

import android.view.View;

public final class LoadingAdBinding extends MapperBinding {
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
          }
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
      }
    requestRebind();
  }

  public LoadingAdBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
