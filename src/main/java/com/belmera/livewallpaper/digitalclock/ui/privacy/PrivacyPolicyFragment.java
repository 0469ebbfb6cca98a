package com.belmera.livewallpaper.digitalclock.ui.privacy;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent.ConsentSheetAction;
import app.consent.PrivacyPolicyClickAction;
import app.databinding.CardBinding;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import extensions.ClickExtensions;

/**
 * The privacy screen (fragment_privacy_policy, destination privacyPolicyFragment): its title goes
 * back to the main screen (PrivacyPolicyClickAction 0, the graph's action 0x7f0a0274), its card
 * opens the privacy-policy page (PrivacyPolicyClickAction 1).
 * Its consent sheet (bottomSheetView) opens the privacy options form (ConsentSheetAction 0) or
 * just closes (ConsentSheetAction 1); both hide the sheet through hideBottomSheet.
 */
public final class PrivacyPolicyFragment extends BaseFragment<CardBinding> {

    public PrivacyPolicyFragment() {
        super(R.layout.fragment_privacy_policy);
    }

    /**
     * Static and given the view, so the sheet actions can hide it with only the binding. GONE also
     * takes the sheet out of layout, unlike INVISIBLE.
     */
    public static void hideBottomSheet(ConstraintLayout bottomSheetView) {
        bottomSheetView.setVisibility(View.GONE);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void updateVisibility() {
        // Set in updateVisibility, not setupViews, so each call replaces the earlier listeners; a
        // view keeps only one click listener.
        ClickExtensions.setClickListener(getBinding().titleView, new PrivacyPolicyClickAction(this, 0));
        ClickExtensions.setClickListener(getBinding().cardView, new PrivacyPolicyClickAction(this, 1));
        // Both sheet actions get the binding so they can reach bottomSheetView.
        ClickExtensions.setClickListener(getBinding().valueView, new ConsentSheetAction(this, getBinding(), 0));
        ClickExtensions.setClickListener(getBinding().subtitleView, new ConsentSheetAction(this, getBinding(), 1));
    }
}
