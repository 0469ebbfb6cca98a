/*
 * Gives FragmentHome TabNavListener's icon actions: kind 0 opens a premium screen, others
 * navigate.
 */
package listeners;

import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentHome;

/** FragmentHome's header icons (TabNavListener). */
public final class HomeNavListener extends TabNavListener {
    public HomeNavListener(FragmentHome fragment, int kind) {
        super(fragment, kind);
    }
}
