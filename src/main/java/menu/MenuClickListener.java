package menu;

import android.content.Intent;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.activities.menu.MenuActivity;

/**
 * The menu screen's buttons, by index: 0 goes on to MainActivity, 1 leaves. Either way the menu
 * closes, as back does nothing there.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuActivity activity;
    public final int index;

    public MenuClickListener(MenuActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only index 0 starts MainActivity. Every other index just finishes.
        if (index == 0) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // This runs on both paths, so the menu never stays on the stack under MainActivity.
        activity.finish();
    }
}
