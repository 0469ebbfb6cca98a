package applanguage;

import androidx.lifecycle.LifecycleOwnerKt;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage.FragmentAppLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.context.NavigateBackTask;

/**
 * The language picker's clicks: kinds 0 (the main button) and 1 (the onboarding arrow) continue;
 * kind 2 (the back card) leaves the picker as it is.
 */
public final class AppLanguageClickAction implements Function0<Object> {
    public final FragmentAppLanguage fragment;
    public final int kind;

    public AppLanguageClickAction(FragmentAppLanguage fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The back goes through launchWhenStarted, so it waits until the fragment is at least
        // started.
        if (this.kind == 2) {
            // Back from the picker's own destination, as after applying.
            LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new NavigateBackTask(this.fragment, R.id.fragmentAppLanguage, false, null));
        } else {
            // Every other kind continues, not only 0 and 1.
            this.fragment.onContinueClicked();
        }
        return Unit.INSTANCE;
    }
}
