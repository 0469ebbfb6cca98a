/*
 * Builds the home screen binding from an inflated root. mapBindings walks the view tree into a
 * 20-slot array using the id-to-slot map and the include description. The private constructor then
 * casts those slots into the base's fields, and the included loading layout becomes a child
 * binding. invalidateAll, hasPendingBindings and executeBindings each act on this binding's one
 * flag and then pass the call on to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeContentBindingImpl extends HomeContentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 20 passed here matches the count given to mapBindings() and is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include inside slot 1 (the header) is named loading_ad, is identified by the given
        // layout resource, and gets its binding stored at slot 2.
        sIncludes.setIncludes(1,
            new String[] {"loading_ad"},
            new int[] {2},
            new int[] {2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131361932, 4);
        sViewsWithIds.put(2131362147, 5);
        sViewsWithIds.put(2131361902, 6);
        sViewsWithIds.put(2131362517, 7);
        sViewsWithIds.put(2131361905, 8);
        sViewsWithIds.put(2131362518, 9);
        sViewsWithIds.put(2131362608, 10);
        sViewsWithIds.put(2131362234, 11);
        sViewsWithIds.put(2131361903, 12);
        sViewsWithIds.put(2131362363, 13);
        sViewsWithIds.put(2131362364, 14);
        sViewsWithIds.put(2131362411, 15);
        sViewsWithIds.put(2131362434, 16);
        sViewsWithIds.put(2131362233, 17);
        sViewsWithIds.put(2131361897, 18);
        sViewsWithIds.put(2131361898, 19);
    }
    public final LoadingAdBinding loadingAd;

    public HomeContentBindingImpl(View root) {
        this(root, mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeContentBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: logo and titleText come from slots 18 and 19,
        // header from slot 1, and the banner from slot 4.
        super(null, root
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[12]
            , (ImageFilterView) bindings[4]
            , (ImageView) bindings[17]
            , (ListView) bindings[11]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Resets the view tags of the header (slot 1) and the root ConstraintLayout (slot 0) to
        // null; a root that is not a ConstraintLayout fails this cast.
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // A slot-2 value that is not a LoadingAdBinding fails the cast; a null slot skips the
        // containment step below.
        this.loadingAd = (LoadingAdBinding) bindings[2];
        // the included layout points back to this binding as its container
        if (this.loadingAd != null) {
            setContainedBinding(this.loadingAd);
        }
        // setRootTag(root) runs only after loadingAd is set, so the include is already linked before invalidateAll()
        // spreads the dirty state into it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked before requestRebind, so the pass that runs afterwards finds it
        // dirty too.
        loadingAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout has any.
        if (loadingAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass, since the
        // parent itself has nothing to write.
        executeBindingsOn(loadingAd);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
