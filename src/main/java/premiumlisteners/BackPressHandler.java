package premiumlisteners;

import androidx.activity.OnBackPressedCallback;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

/**
 * Back on the subscription screen closes it (the app role of the R8-merged
 * app.premium.PremiumBackCallback, whose other roles are FragmentManager and NavController internals).
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final PremiumActivity activity;

    public BackPressHandler(PremiumActivity activity) {
        // Passing true enables the callback from the start, so it takes back presses as soon as it
        // is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
