/*
 * Routes the last intro screen's two buttons: back recreates page two and closes this one, while
 * done leaves through the activity.
 */
package intro;

import android.content.Intent;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityThree;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityTwo;

/** The last intro page's buttons: kind 0 (back) opens page two, kind 1 (done) the main screen. */
public final class IntroThreeClickListener implements View.OnClickListener {
    public final IntroActivityThree activity;
    public final int kind;

    public IntroThreeClickListener(IntroActivityThree activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, IntroActivityTwo.class));
            // This is the same transition pair the back button on page two uses.
            activity.overridePendingTransition(2130772019, 2130772023);
            activity.finish();
        } else {
            // This screen leaves through openMainActivity rather than starting MainActivity
            // itself, unlike the earlier pages' skip buttons; any kind besides 0 takes this path.
            activity.openMainActivity();
        }
    }
}
