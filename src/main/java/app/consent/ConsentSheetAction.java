/*
 * Kotlin no-argument action bound to a PrivacyPolicyFragment and a CardBinding, where mode picks
 * the behaviour. Mode 0 opens the consent privacy-options form, with ConsentFormScreenLogger as
 * its dismiss listener, if the fragment still has an activity. Every mode, including 0, then hides
 * the binding's bottom sheet and returns Unit.
 */
package app.consent;

import app.databinding.CardBinding;

import androidx.fragment.app.FragmentActivity;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmera.livewallpaper.digitalclock.ui.privacy.PrivacyPolicyFragment;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ConsentSheetAction implements Function0 {
    public final int mode;
    public final PrivacyPolicyFragment policyFragment;
    public final CardBinding sheetBinding;

    public ConsentSheetAction(PrivacyPolicyFragment fragment, CardBinding binding, int mode) {
        this.mode = mode;
        this.policyFragment = fragment;
        this.sheetBinding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CardBinding sheetBinding = this.sheetBinding;
                FragmentActivity activity = policyFragment.getActivity();
                // A detached fragment has no activity; the form is then skipped, but the sheet is
                // still hidden.
                if (activity != null) {
                    ConsentFormScreenLogger logger = new ConsentFormScreenLogger();

                    UserMessagingPlatform.showPrivacyOptionsForm(activity, logger);
                }
                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                // The sheet is hidden right after the show call, without waiting for the form to
                // be dismissed.
                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                return Unit.INSTANCE;
            }
            // Mode 1 and every other value behave alike: only the sheet is hidden.
            case 1: {
                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                return Unit.INSTANCE;
            }

            default: {
                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                return Unit.INSTANCE;
            }
        }
    }
}
