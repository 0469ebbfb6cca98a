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
        this.preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public final boolean isPremium() {
        return this.preferences.getBoolean(this.premiumKey, false);
    }

    public final void setPremium(boolean premium) {
        this.preferences.edit().putBoolean(this.premiumKey, premium).apply();
    }

    public final void saveLanguage(String languageTag) {
        this.preferences.edit().putString(this.languageKey, languageTag).apply();
    }
}
