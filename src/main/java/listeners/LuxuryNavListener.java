package listeners;

import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentLuxury;

/** The Luxury tab's header icons (TabNavListener). */
public final class LuxuryNavListener extends TabNavListener {
    /**
     * kind 0 opens the premium screen, and any other kind goes to settings.
     */
    public LuxuryNavListener(FragmentLuxury fragment, int kind) {
        super(fragment, kind);
    }
}
