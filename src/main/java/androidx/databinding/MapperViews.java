package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's mapper builds several bindings itself from the views of their layout (the binding
 * constructors were inlined into it); this gives it ViewDataBinding's protected view mapping.
 */
public final class MapperViews {
  private MapperViews() {
  }

  public static Object[] mapBindings(View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }
}
