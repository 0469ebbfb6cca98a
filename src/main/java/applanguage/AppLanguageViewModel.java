package applanguage;

import androidx.lifecycle.ViewModel;

/**
 * The language picker's state, shared through the activity with the screen that opens it: true
 * when it is opened from settings (apply and go back), false during onboarding (continue on).
 */
public final class AppLanguageViewModel extends ViewModel {
    /**
     * Defaults to false, so a picker nobody configured behaves as onboarding.
     */
    public boolean fromSettings;
}
