package com.belmera.livewallpaper.digitalclock.ui.bottomSheet;

import app.databinding.ReviewItemBinding;

import E6.Intrinsics;

import exitsheet.RatingListener;
import exitsheet.ButtonClickListener;

import a0.c_2;

import exitsheet.AnimatorListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmera.livewallpaper.digitalclock.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetExit extends BottomSheetDialogFragment {
    public ReviewItemBinding binding;
    public final RatingListener ratingListener = new RatingListener(this);

    @Override
    public final View L(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.e(inflater, "inflater");

        // The layout is inflated with no parent; the bottom sheet container attaches the root view
        // itself.
        this.binding = (ReviewItemBinding) c_2.a(R.layout.review_item, inflater, null);

        View root = this.binding.g;
        Intrinsics.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void N() {
        // The binding is cleared when the view is destroyed so it does not keep the old view
        // hierarchy alive, so no listener may use it after this point.
        this.binding = null;

        super.N();
    }

    @Override
    public final void X(View view) {
        Intrinsics.e(view, "view");
        // Turning this flag off and making the dialog non-cancellable means the sheet can only be
        // left through its own buttons.
        t0 = false;

        // Set the dialog to be non-cancellable
        Dialog dialog = this.y0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        // Add animation listener
        AnimatorListener animatorListener = new AnimatorListener(this);
        // The listener is attached to the animation's animator inside the binding, so it has to be
        // added after the view exists and before the sheet is shown.
        this.binding.animation.h.b.addListener(animatorListener);

        // Set rating listener
        this.binding.ratingBar.setOnRatingBarChangeListener(this.ratingListener);

        // Set click listeners for buttons
        this.binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, 0));
        // The listeners share one class, and the integer selects the action: 0 for secondary, 1
        // for primary, 2 for the icon.
        this.binding.primaryButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.binding.icon.setOnClickListener(new ButtonClickListener(this, 2));
    }
}
