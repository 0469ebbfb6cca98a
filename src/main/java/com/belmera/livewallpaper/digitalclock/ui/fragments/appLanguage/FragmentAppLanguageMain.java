/*
 * Language picker variant that always uses its settings-style layout. updateVisibility hides the
 * container, labels the continue button, and shows that button in place of the progress indicator.
 * setupViews fills the list from LanguageListProvider using the saved tag and attaches click
 * actions to the continue button and the thumbnail image. It repeats the list-loading steps of
 * FragmentAppLanguage but has no onboarding mode and no delayed runnable.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.FragmentAppLanguageMainBinding;

import adapters.AppLanguageAdapter;

import extensions.ClickExtensions;

import language.LanguageItem;

import app.wallpaper.ServiceObjectFactory;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import applanguage.AppLanguageMainClickAction;

import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import language.LanguageListProvider;

import app.repository.BillingRepository;

import callbacks.AppLanguageCallback;

public final class FragmentAppLanguageMain extends BaseFragment<FragmentAppLanguageMainBinding> {
    public AppLanguageAdapter adapter;
    public LanguageItem selectedLanguage;
    public final Lazy lazyLanguageState;
    public int selectedMode;

    public FragmentAppLanguageMain() {
        // Layout resource id handed to BaseFragment.
        super(2131558476);
        ServiceObjectFactory factory = new ServiceObjectFactory(8);
        this.lazyLanguageState = LazyKt.lazy(factory);
        // Starts at 1; updateVisibility raises it to 2 before testing it.
        this.selectedMode = 1;
    }

    @Override
    public final void setupViews() {
        // The callback receives this fragment, so events from list items can reach it.
        this.adapter = new AppLanguageAdapter(new AppLanguageCallback(this, 20));
        FragmentAppLanguageMainBinding binding = this.getBinding();
        AppLanguageAdapter currentAdapter = this.adapter;
        if(currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppLanguage");
            throw null;
        }
        binding.list.setAdapter(currentAdapter);

        ListAdapter languageAdapter = this.adapter;
        if(languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppLanguage");
            throw null;
        } else {
            LanguageListProvider languageListProvider = (LanguageListProvider) this.lazyLanguageState.getValue();
            BillingRepository sharedPref = this.helper.getBillingManager();
            // Same fallback as FragmentAppLanguage: a missing or null saved tag becomes "en".
            String languageTag = sharedPref.preferences.getString(sharedPref.languageKey, "en");
            if(languageTag == null) {
                languageTag = "en";
            }

            languageListProvider.getClass();
            languageAdapter.submitList(LanguageListProvider.getLanguages(languageTag));
            MaterialButton btnContinue = this.getBinding().btnContinueInAppLanguageMain;
            Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinueInAppLanguageMain");
            AppLanguageMainClickAction continueAction = new AppLanguageMainClickAction(this, 0);
            ClickExtensions.setClickListener(btnContinue, continueAction);
            ImageFilterView imageView = this.getBinding().thumbnail;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageFilterView");
            AppLanguageMainClickAction imageAction = new AppLanguageMainClickAction(this, 1);
            ClickExtensions.setClickListener(imageView, imageAction);
        }

    }

    @Override
    public final void updateVisibility() {
        FragmentAppLanguageMainBinding binding = this.getBinding();
        // 8 is View.GONE. This runs only when updateVisibility does, which BaseFragment limits to
        // the first view creation.
        View container = binding.container;
        container.setVisibility(8);

        MaterialButton btnContinue = this.getBinding().btnContinueInAppLanguageMain;
        String continueText = this.getStringOrEmpty(2131951677);
        btnContinue.setText(continueText);
        // Because selectedMode is set to 2 just above, the block below runs whenever the fragment
        // is added. It swaps the progress indicator for an enabled, visible continue button.
        this.selectedMode = 2;
        if (this.isAdded() && this.selectedMode >= 2) {
            FragmentAppLanguageMainBinding binding1 = this.getBinding();
            binding1.progress.setVisibility(8);
            View continueButtonView = binding1.btnContinueInAppLanguageMain;
            continueButtonView.setEnabled(true);
            continueButtonView.setVisibility(0);
        }
    }
}
