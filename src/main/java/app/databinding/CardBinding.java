/*
 * Data binding base for a card layout that keeps final references to two ConstraintLayouts, a
 * LinearLayout, three TextViews and a MaterialCardView. The constructor passes 0 observed fields
 * to ViewDataBinding and then stores each view argument in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {

    public final TextView valueView;
    public CardBinding(androidx.databinding.DataBindingComponent bindComponent, View view, ConstraintLayout bottomSheetView, TextView titleView,
                          LinearLayout detailsLayout, TextView valueView,
                          TextView subtitleView, MaterialCardView cardView, ConstraintLayout footerLayout) {
        super(bindComponent, view, 0);
        this.bottomSheetView = bottomSheetView;
        this.titleView = titleView;
        this.detailsLayout = detailsLayout;
        this.valueView = valueView;

        this.subtitleView = subtitleView;
        this.cardView = cardView;
        // The footerLayout argument is stored as rootLayout, not under a footer name, so callers
        // must look for the footer under rootLayout.
        this.rootLayout = footerLayout;
    }

    public final ConstraintLayout bottomSheetView;
    public final TextView titleView;
    public final LinearLayout detailsLayout;
    public final TextView subtitleView;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
}
