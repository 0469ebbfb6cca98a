/*
 * Sends the middle intro screen backward or forward depending on kind. It then finishes this
 * screen so it does not stay beneath the page it opened.
 */
package intro;

import android.content.Intent;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityOne;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityThree;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityTwo;

/**
 * The second intro page's buttons: kind 0 (back) opens page one, kind 1 (skip) the main screen,
 * kind 2 (done) page three.
 */
public final class IntroTwoClickListener implements View.OnClickListener {
    public final IntroActivityTwo activity;
    public final int kind;

    public IntroTwoClickListener(IntroActivityTwo activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, IntroActivityOne.class));
            // Backward moves use this pair, as on page three; the forward moves below use the pair
            // that page one uses.
            activity.overridePendingTransition(2130772019, 2130772023);
        } else {
            // Kind 1 skips straight to MainActivity; kind 2, or any other kind, opens page three.
            activity.startActivity(new Intent(activity, kind == 1 ? MainActivity.class : IntroActivityThree.class));
            activity.overridePendingTransition(2130772016, 2130772020);
        }
        // This runs for every kind, after the transition is set.
        activity.finish();
    }
}
