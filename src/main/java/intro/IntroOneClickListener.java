/*
 * Handles both buttons of the first intro screen in one class, choosing the destination by kind.
 */
package intro;

import android.content.Intent;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityOne;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityTwo;

/** The first intro page's buttons: kind 0 (next) opens page two, kind 1 (skip) the main screen. */
public final class IntroOneClickListener implements View.OnClickListener {
    public final IntroActivityOne activity;
    public final int kind;

    public IntroOneClickListener(IntroActivityOne activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 goes to MainActivity, not only kind 1.
        activity.startActivity(new Intent(activity, kind == 0 ? IntroActivityTwo.class : MainActivity.class));
        // This is the same transition pair the second page uses for its forward moves; the back
        // buttons use a different pair.
        activity.overridePendingTransition(2130772016, 2130772020);
        // Finishing takes this page off the back stack, so Back from the next screen does not
        // return here.
        activity.finish();
    }
}
