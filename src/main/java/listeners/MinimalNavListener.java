package listeners;

import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentMinimal;

/** The Minimal tab's header icons (TabNavListener). */
public final class MinimalNavListener extends TabNavListener {
    /**
     * kind 0 opens the premium screen, and any other kind goes to settings.
     */
    public MinimalNavListener(FragmentMinimal fragment, int kind) {
        super(fragment, kind);
    }
}
