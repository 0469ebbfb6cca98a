package callbacks;

import ads.remote.AppFlags;

import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage.FragmentAppLanguage;
import com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage.FragmentAppLanguageMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import language.LanguageItem;

/**
 * The language lists' row callback; the tapped language becomes the screen's choice. Kind 9: the
 * language screen (AppLanguageActivity), whose Apply (ClickDispatcher kind 3) then saves and
 * applies it; kind 20: the standalone list (FragmentAppLanguageMain); kind 21: the picker
 * (FragmentAppLanguage), which also marks that a language was chosen, as its continue requires.
 */
public final class AppLanguageCallback implements Function1<LanguageItem, Unit> {
    public final Object target;
    public final int kind;

    public AppLanguageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LanguageItem item) {
        // The kind fixes the cast of target; a target of another class throws ClassCastException.
        switch (this.kind) {
            case 20:
                ((FragmentAppLanguageMain) this.target).selectedLanguage = item;
                break;
            case 21:
                ((FragmentAppLanguage) this.target).selectedLanguage = item;
                // This callback only ever sets the flag; choosing again leaves it true.
                AppFlags.languageSelected = true;
                break;
            default:
                ((AppLanguageActivity) this.target).nativeAd = item;
                break;
        }
        return Unit.INSTANCE;
    }
}
