/*
 * Kotlin no-argument action for a PrivacyPolicyFragment. Mode 0 navigates the fragment to a fixed
 * destination id. Any other mode opens a URL taken from a string resource with an ACTION_VIEW
 * intent. Both paths return Unit.
 */
package app.consent;

import android.content.Intent;
import android.net.Uri;

import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseNavFragment;
import com.belmera.livewallpaper.digitalclock.ui.privacy.PrivacyPolicyFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PrivacyPolicyClickAction implements Function0 {
    public final int mode;
    public final PrivacyPolicyFragment policyFragment;

    public PrivacyPolicyClickAction(PrivacyPolicyFragment fragment, int mode) {
        this.mode = mode;
        this.policyFragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                BaseNavFragment baseFragment = policyFragment;
                baseFragment.navigateTo(2131362420);
                return Unit.INSTANCE;

            default:

                FragmentActivity activity = policyFragment.getActivity();
                // Without an attached activity nothing is opened, but Unit is still returned.
                if (activity != null) {
                    try {
                        // Any failure, such as ActivityNotFoundException when no app handles the
                        // URI, is recorded in Crashlytics instead of escaping the click.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131951957)));
                        activity.startActivity(intent);
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
