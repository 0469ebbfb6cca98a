package listeners;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PaidActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A style tab's header icons: kind 0 the premium icon (the paid screen for a premium user,
 * else the paywall, as the main screen's premium tile does), kind 1 the settings icon (the main
 * menu's settings action, taken from the clocks screen).
 */
public class TabNavListener implements Function0<Unit> {
    public final BaseFragment<?> fragment;
    public final int kind;

    public TabNavListener(BaseFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 takes the settings action, not only kind 1.
        if (this.kind == 0) {
            // Premium state is read at click time, so a purchase made since the tab opened is
            // reflected.
            Class<?> screen = this.fragment.helper.getBillingManager().isPremium() ? PaidActivity.class : PremiumActivity.class;
            this.fragment.startActivity(new Intent(this.fragment.getContext(), screen));
            // getActivity returns null when the fragment is detached, so the transition is applied
            // only when an activity exists.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.overridePendingTransition(2130772016, 2130772020);
            }
        } else {
            this.fragment.navigateToAction(R.id.mainScreenFragment, R.id.action_mainFragment_to_privacyPolicyFragment);
        }
        return Unit.INSTANCE;
    }
}
