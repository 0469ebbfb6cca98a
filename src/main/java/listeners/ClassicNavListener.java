package listeners;

import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentClassic;

/** The Classic tab's header icons (TabNavListener). */
public final class ClassicNavListener extends TabNavListener {
    /**
     * kind 0 opens the premium screen, and any other kind goes to settings.
     */
    public ClassicNavListener(FragmentClassic fragment, int kind) {
        super(fragment, kind);
    }
}
