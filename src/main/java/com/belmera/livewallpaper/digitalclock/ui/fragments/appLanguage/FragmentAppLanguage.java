/*
 * Language picker screen used both during onboarding and from settings; the mode comes from the
 * fromSettings flag of the activity-shared AppLanguageViewModel. BaseFragment calls
 * updateVisibility once per retained view, then setupViews. setupViews fills the list from
 * LanguageListProvider using the saved language tag and wires the continue and back controls. In
 * onboarding mode a runnable is posted on the main looper after twelve seconds and removed when
 * the view is destroyed. Continue requires AppFlags.languageSelected: from settings it applies and
 * saves the chosen locale and navigates back, otherwise it moves on through a navigation action.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage;

import app.tasks.TaskRunnable;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.FragmentAppLanguageBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adapters.AppLanguageAdapter;

import androidx.core.os.LocaleListCompat;

import language.LanguageItem;

import ads.remote.AppFlags;

import app.wallpaper.ServiceObjectFactory;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import applanguage.AppLanguageClickAction;
import applanguage.AppLanguageViewModel;

import ui.context.NavigateBackTask;

import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatDelegate;

import extensions.ClickExtensions;

import language.LanguageListProvider;

import app.repository.BillingRepository;

import callbacks.AppLanguageCallback;

public final class FragmentAppLanguage extends BaseFragment<FragmentAppLanguageBinding> {
    /**
     * Lazily built LanguageListProvider; the cast in setupViews relies on ServiceObjectFactory(7)
     * producing one.
     */
    public final Lazy lazyLanguageState;
    public final ViewModelLazy viewModelLazy;
    public AppLanguageAdapter adapter;
    /**
     * Language whose code applyLanguageChange applies. While it is null, no locale change is made.
     */
    public LanguageItem selectedLanguage;
    public Handler handler;
    public int selectedMode;
    public TaskRunnable hideRunnable;

    public FragmentAppLanguage() {
        // Layout resource id that BaseFragment inflates and binds.
        super(2131558475);
        ServiceObjectFactory factory = new ServiceObjectFactory(7);
        this.lazyLanguageState = LazyKt.lazy(factory);
        // Shared with the activity (and so with the screen that opens this one).
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppLanguageViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory(),
                () -> requireActivity().getDefaultViewModelCreationExtras());
        this.selectedMode = 2;
    }

    @Override
    public final void onDestroyView() {
        // Removes the delayed runnable so it cannot run against a destroyed view. Both fields are
        // then cleared, so setupViews starts fresh with the next view.
        TaskRunnable runnable = this.hideRunnable;
        if(runnable != null) {
            Handler pendingHandler = this.handler;
            if(pendingHandler != null) {
                pendingHandler.removeCallbacks(runnable);
            }
        }

        this.handler = null;
        this.hideRunnable = null;
        super.onDestroyView();
    }


    @Override
    public final void setupViews() {
        // Only onboarding gets the delayed runnable; from settings nothing is posted and handler
        // stays null.
        if(!((AppLanguageViewModel) this.viewModelLazy.getValue()).fromSettings) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            this.handler = mainHandler;
            this.hideRunnable = new TaskRunnable(this, 8);
            // 12000 ms is 12 seconds after the views are set up. Because setupViews runs on every
            // view creation, the runnable is posted again each time.
            mainHandler.postDelayed(hideRunnable, 12000L);
        }

        this.adapter = new AppLanguageAdapter(new AppLanguageCallback(this, 21));
        FragmentAppLanguageBinding binding = this.getBinding();
        AppLanguageAdapter currentAdapter = this.adapter;
        if(currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppLanguage");
            throw null;
        }
        binding.list.setAdapter(currentAdapter);
        Intrinsics.checkNotNullExpressionValue(AppCompatDelegate.getApplicationLocales().toLanguageTags(), "toLanguageTags(...)");
        ListAdapter languageAdapter = this.adapter;
        if(languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppLanguage");
            throw null;
        } else {
            LanguageListProvider languageListProvider = (LanguageListProvider) this.lazyLanguageState.getValue();
            BillingRepository sharedPref = this.helper.getBillingManager();
            // Saved language tag. It falls back to "en" both when the key is missing and when a
            // null is stored, so with no saved tag the list comes from getLanguages("en").
            String languageTag = sharedPref.preferences.getString(sharedPref.languageKey, "en");
            if(languageTag == null) {
                languageTag = "en";
            }

            languageListProvider.getClass();
            languageAdapter.submitList(LanguageListProvider.getLanguages(languageTag));
            MaterialButton btnContinueLang = this.getBinding().btnContinueInAppLanguageMain;
            Intrinsics.checkNotNullExpressionValue(btnContinueLang, "btnContinueInAppLanguageMain");
            AppLanguageClickAction continueAction = new AppLanguageClickAction(this, 0);
            ClickExtensions.setClickListener(btnContinueLang, continueAction);
            ImageView btnContinueInAppLanguageApp = this.getBinding().btnContinueInAppLanguageApp;
            Intrinsics.checkNotNullExpressionValue(btnContinueInAppLanguageApp, "btnContinueInAppLanguageApp");
            AppLanguageClickAction continueAppAction = new AppLanguageClickAction(this, 1);
            ClickExtensions.setClickListener(btnContinueInAppLanguageApp, continueAppAction);
            MaterialCardView mcvBackAppLang = this.getBinding().mcvBackAppLanguage;
            Intrinsics.checkNotNullExpressionValue(mcvBackAppLang, "mcvBackAppLanguage");
            AppLanguageClickAction backAction = new AppLanguageClickAction(this, 2);
            ClickExtensions.setClickListener(mcvBackAppLang, backAction);
        }
    }

    @Override
    public final void updateVisibility() {
        // Settings mode hides the onboarding header and arrow and relabels the main button.
        // Onboarding mode hides the back card, main button and settings header, and shows the
        // arrow and onboarding label (8 = GONE, 4 = INVISIBLE, 0 = VISIBLE).
        if(((AppLanguageViewModel) this.viewModelLazy.getValue()).fromSettings) {
            this.getBinding().onboardingHeader.setVisibility(8);
            this.getBinding().btnContinueInAppLanguageApp.setVisibility(8);
            this.getBinding().btnContinueInAppLanguageMain.setText((CharSequence)this.getStringOrEmpty(2131951677));
            this.selectedMode = 2;
        } else {
            this.getBinding().mcvBackAppLanguage.setVisibility(8);
            this.getBinding().btnContinueInAppLanguageMain.setVisibility(8);
            this.getBinding().settingsHeader.setVisibility(4);
            this.getBinding().btnContinueInAppLanguageApp.setVisibility(0);
            this.getBinding().onboardingLabel.setVisibility(0);
        }
    }

    public final void onContinueClicked() {
        if(AppFlags.languageSelected) {
            // The flag is recorded in preferences before either branch runs.
            this.helper.getBillingManager().markLanguageSelected();
            if(((AppLanguageViewModel) this.viewModelLazy.getValue()).fromSettings) {
                this.applyLanguageChange();
            } else {
                // Onboarding path: the navigation goes through BaseNavFragment and waits until the
                // fragment is started.
                this.navigateToAction(2131362096, 2131361854);
            }
        } else {
            String msg = "Select Language";
            // With no selection, nothing is saved and only a short toast is shown.
            Toast.makeText(this.getContextOrNull(), (CharSequence)msg, 0).show();
        }
    }

    public final void applyLanguageChange() {
        LanguageItem selectedLanguage = this.selectedLanguage;
        // With no chosen language the locale is left unchanged, but the screen still navigates
        // back below.
        if(selectedLanguage != null) {
            String languageTag = selectedLanguage.code;
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(languageTag);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
            // AppCompatDelegate applies the locale app-wide. The tag is then saved, so setupViews
            // reads it the next time it runs.
            AppCompatDelegate.setApplicationLocales(locales);
            this.helper.getBillingManager().saveLanguage(languageTag);
        }

        // The navigation back is deferred with launchWhenStarted, so it runs only once the
        // fragment is at least started.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new NavigateBackTask(this, 2131362096, false, null));
    }

}
