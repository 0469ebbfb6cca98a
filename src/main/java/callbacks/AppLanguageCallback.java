package callbacks;

import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import language.LanguageItem;

/**
 * The language screen's row callback (kind 9, the one the app creates): the tapped language becomes
 * the screen's choice, which Apply (ClickDispatcher kind 3) then saves and applies.
 */
public final class AppLanguageCallback implements Function1<LanguageItem, Unit> {
    public final AppLanguageActivity activity;
    public final int kind;

    public AppLanguageCallback(AppLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LanguageItem item) {
        activity.nativeAd = item;
        return Unit.INSTANCE;
    }
}
