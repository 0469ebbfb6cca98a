/*
 * Shows a non-cancellable bottom sheet built from a data-bound layout, with an animation, a rating
 * bar and three clickable views. The binding exists only between onCreateView and onDestroyView,
 * and onViewCreated wires every listener through it. The rating listener is one instance kept for
 * the fragment's lifetime. Each of the three click targets gets its own ButtonClickListener, told
 * apart by an integer tag.
 */
package com.belmera.livewallpaper.digitalclock.ui.bottomSheet;

import app.databinding.ReviewItemBinding;

import kotlin.jvm.internal.Intrinsics;

import exitsheet.RatingListener;
import exitsheet.ButtonClickListener;

import androidx.databinding.DataBindingUtil;

import exitsheet.AnimatorListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmera.livewallpaper.digitalclock.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetExit extends BottomSheetDialogFragment {
    /**
     * Null before onCreateView and after onDestroyView, so it must only be read while the view
     * exists.
     */
    public ReviewItemBinding binding;
    public final RatingListener ratingListener = new RatingListener(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // A null parent with attach set to false returns the root unattached, which is what the
        // fragment must hand back to be placed by the dialog.
        this.binding = (ReviewItemBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_exit, null, false);

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass teardown so the fragment holds no reference to the
        // destroyed view hierarchy.
        this.binding = null;

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setCancelable(false);

        // Set the dialog to be non-cancellable
        Dialog dialog = getDialog();
        // getDialog() can return null, so the dialog-level flag is set only when a dialog exists.
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        // Add animation listener
        AnimatorListener animatorListener = new AnimatorListener(this);
        this.binding.animation.addAnimatorListener(animatorListener);

        // Set rating listener
        this.binding.ratingBar.setOnRatingBarChangeListener(this.ratingListener);

        // Set click listeners for buttons
        this.binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, 0));
        // The same listener class serves all three views, and the tags 0, 1 and 2 are how it tells
        // them apart.
        this.binding.primaryButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.binding.icon.setOnClickListener(new ButtonClickListener(this, 2));
    }
}
