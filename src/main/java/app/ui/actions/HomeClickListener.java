package app.ui.actions;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.homeNew.FragmentHomeNew;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PaidActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * FragmentHomeNew's icons: 0 the home icon goes back to the main screen, 1 the premium icon opens
 * the paywall (or the paid screen when premium), 2 to 4 (tap, tapp, imageView3) the settings move
 * (action_mainFragment_to_privacyPolicyFragment) that the clock tabs' settings icons use.
 */
public final class HomeClickListener implements Function0<Unit> {
    public final FragmentHomeNew fragment;
    public final int kind;

    public HomeClickListener(FragmentHomeNew fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                // With false, mainFragment stays on the stack and only the screens above it are
                // popped.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.mainFragment, false);
                break;
            case 1:
                // The premium state is read at each tap, so a purchase made meanwhile opens the
                // paid screen next time.
                Class<?> screen = fragment.helper.getBillingManager().isPremium() ? PaidActivity.class : PremiumActivity.class;
                fragment.startActivity(new Intent(fragment.getContext(), screen));
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The transition is set right after startActivity, and only while the fragment
                    // is still attached to an activity.
                    activity.overridePendingTransition(2130772016, 2130772020);
                }
                break;
            default:
                // Every kind other than 0 and 1 comes here, not only 2 to 4.
                fragment.navigateToAction(R.id.mainScreenFragment, R.id.action_mainFragment_to_privacyPolicyFragment);
        }
        return Unit.INSTANCE;
    }
}
