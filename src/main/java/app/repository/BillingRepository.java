package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store, one per process (a Koin single): the premium state that the purchase
 * path writes and every screen reads, the chosen language and the chosen clock.
 */
public final class BillingRepository {
    public final SharedPreferences preferences;
    public final String languageKey = "app_language";
    public final String premiumKey = "is_premium";

    public BillingRepository(Context context) {
        // The application context keeps this long-lived store from holding an activity.
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public final boolean isPremium() {
        // This reads false until setPremium has written a value.
        return this.preferences.getBoolean(this.premiumKey, false);
    }

    public final void setPremium(boolean premium) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        this.preferences.edit().putBoolean(this.premiumKey, premium).apply();
    }

    public final void saveLanguage(String languageTag) {
        this.preferences.edit().putString(this.languageKey, languageTag).apply();
    }

    public final String languageSelectedKey = "language_selected";

    /** Records that the user has picked a language (the language picker's continue). */
    public final void markLanguageSelected() {
        // The flag is only ever set to true here.
        this.preferences.edit().putBoolean(this.languageSelectedKey, true).apply();
    }

    public final String clockKey = "clock_id";
    public final String clockStyleKey = "clock_style";

    /**
     * Saves the chosen clock, its id (its position in its style's list) and its style (the tab, 1
     * to 4), where the live wallpaper engine reads them.
     */
    public final void saveClock(int clockId, int style) {
        // One editor and one apply keep the clock id and style from being saved apart.
        this.preferences.edit().putInt(this.clockKey, clockId).putInt(this.clockStyleKey, style).apply();
    }
}
