/*
 * Extends MapperBinding with two ImageFilterViews, a RecyclerView and a TextView, passing 0 with
 * the view to MapperBinding and storing each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends MapperBinding {

    public final ImageFilterView ifvPremiumHome;
    public final ImageFilterView ifvSettingsHome;
    public RecyclerBinding(androidx.databinding.DataBindingComponent bindComponent,
                              View view,
                              ImageFilterView imageFilterView,
                              ImageFilterView imageFilterView2,
                              RecyclerView recyclerView,
                              TextView titleView) {
        super(bindComponent, view, 0);
        // The first image argument becomes ifvPremiumHome and the second ifvSettingsHome, so
        // callers must pass them in that order.
        ifvPremiumHome = imageFilterView;
        ifvSettingsHome = imageFilterView2;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public final RecyclerView recyclerView;
    public final TextView titleView;
}
