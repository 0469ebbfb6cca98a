package applanguage;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage.FragmentAppLanguageMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import language.LanguageItem;

/**
 * The standalone language list's clicks: kind 0 (continue) applies and saves the chosen language,
 * if one was chosen, and goes back; kind 1 (the header image) goes back without applying.
 */
public final class AppLanguageMainClickAction implements Function0<Object> {
    public final FragmentAppLanguageMain fragment;
    public final int kind;

    public AppLanguageMainClickAction(FragmentAppLanguageMain fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LanguageItem chosen = this.fragment.selectedLanguage;
        // Without a chosen language, kind 0 applies and saves nothing but still goes back.
        if (this.kind == 0 && chosen != null) {
            // The code is applied app-wide through AppCompat first, then saved.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(chosen.code));
            this.fragment.helper.getBillingManager().saveLanguage(chosen.code);
        }
        // Back is pressed only while attached, since requireActivity throws on a detached
        // fragment.
        if (this.fragment.isAdded()) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
