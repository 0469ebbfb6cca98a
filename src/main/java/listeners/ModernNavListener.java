package listeners;

import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentModern;

/** The Modern tab's header icons (TabNavListener). */
public final class ModernNavListener extends TabNavListener {
    /**
     * kind 0 opens the premium screen, and any other kind goes to settings.
     */
    public ModernNavListener(FragmentModern fragment, int kind) {
        super(fragment, kind);
    }
}
