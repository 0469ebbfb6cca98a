package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding that the app's mapper builds itself from its layout's views (the binding constructors
 * were inlined into the mapper): setRootTag is public here, so that the mapper can link the root
 * view to the binding.
 */
public abstract class MapperBinding extends ViewDataBinding {
    /**
     * Only subclass bindings call this constructor.
     */
    protected MapperBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * This only widens visibility; the behaviour is the superclass's.
     */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
