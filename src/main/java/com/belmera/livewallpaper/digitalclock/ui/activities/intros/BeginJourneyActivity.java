package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import adtypes.AdLayout;
import adtypes.BannerLayout;

import ads.AdLoader;

import banner.BannerLoader;

import base.BaseActivity;

import bindings.BindingProvider;

import callbacks.LoadCallback;

import collections.ListHelper;

import config.AdConfig;

import databinding.BeginJourneyBinding;

import edge.EdgeDisplay;

import input.ImeController;

import insets.InsetsListener;

import intro.IntroClickListener;
import intro.IntroPageCallback;
import intro.IntroPagerAdapter;

import listeners.BannerCallback;

import view.InsetsControllerApi20;
import view.InsetsControllerApi26;
import view.InsetsControllerApi30;
import view.ViewInsetsHelper;
import view.ViewRegistry;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.google.android.gms.internal.play_billing.E_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import lazy.LazyValue;

/**
 * Intro screen with a pager over three drawable pages; on finish it records completion in
 * preferences and hands off to MainActivity.
 */
public final class BeginJourneyActivity extends BaseActivity {
    public static final int START_INDEX = 0;
    public BannerLoader bannerAdLoader;

    public final LazyValue binding;
    public boolean canGoBack;
    /**
     * Built once in the constructor; the adapter receives this list, so its size is the page
     * count.
     */
    public final List pages;
    public final List accentImages;

    public BeginJourneyActivity() {
        this.binding = new LazyValue(new BindingProvider(this, 1));
        // Drawable resources for the intro pages
        Integer[] pages = new Integer[]{
                2131231600,
                2131231601,
                2131231602
        };
        Integer[] accentImages = new Integer[]{
                2131231593,
                2131231594,
                2131231595
        };
        this.pages = ListHelper.toList(pages);
        this.accentImages = ListHelper.toList(accentImages);
    }

    public final BeginJourneyBinding getBinding() {
        return (BeginJourneyBinding) this.binding.getValue();
    }

    public final void finishIntroToMain() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saved with apply, so the write is asynchronous; the flag is set before navigating so the
        // next launch can see the intro was done.
        editor.putBoolean("bootKeyValueNew2", true);
        editor.apply();
        // Navigate to MainActivity and close this screen
        Intent intent = new Intent(BeginJourneyActivity.this, MainActivity.class);
        startActivity(intent);
        // Must follow startActivity to take effect for this transition.
        overridePendingTransition(2130772018, 2130772021);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored unless the launching intent passed canGoBack true; the default false
        // traps the user on the intro.
        if (canGoBack) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);
        setContentView(getBinding().root);
        WeakHashMap viewMap = ViewRegistry.views;
        ViewInsetsHelper.setInsetsListener(findViewById(R.id.main_xxxx), new InsetsListener(13));

        AdLoader adLoader = new AdLoader();
        bannerAdLoader = new BannerLoader(0, false);
        adLoader.load(this, getBinding().adContainer, AdConfig.introAdMode, getString(2131951657), AdLayout.FIX, new LoadCallback(11));

        // bannerAdLoader is assigned just above, so this check always passes here.
        if (bannerAdLoader != null) {
            bannerAdLoader.loadBanner(this, getBinding().bannerContainer, getString(2131951787), AdConfig.introBannerMode, BannerLayout.NONE, new BannerCallback(11));
        }

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        ImeController wic = new ImeController(decorView);
        E_2 controller;
        // Picks an insets controller by platform level: R and up, O and up, otherwise the oldest
        // variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), wic);
            controller = api30Controller;
            // The API 30 controller also needs the window reference, set after construction.
            api30Controller.window = window;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller = new InsetsControllerApi26(window, wic);
            } else {
                controller = new InsetsControllerApi20(window, wic);
            }
        }
        // Both calls pass false to whichever controller was chosen, so behaviour stays the same
        // across API levels.
        controller.A(false);
        controller.z(false);

        ViewInsetsHelper.setInsetsListener(getBinding().insetsView, new InsetsListener(14));

        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setAdapter(new IntroPagerAdapter(this.pages));
        // Registers the page-change callback on the pager's callback list
        ((ArrayList) viewPager.c.b).add(new IntroPageCallback(this, 0));
        getBinding().primaryButton.setOnClickListener(new IntroClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new IntroClickListener(this, 1));
        Intent intent = getIntent();
        // Read last, after listeners are attached; until then canGoBack keeps its false default.
        canGoBack = intent.getBooleanExtra("canGoBack", false);
    }

}
