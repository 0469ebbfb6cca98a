package com.belmera.livewallpaper.digitalclock.ui.activities.menu;

import adtypes.AdLayout;

import ads.AdLoader;

import base.BaseActivity;

import bindings.BindingProvider;

import config.AdConfig;

import databinding.MenuBinding;

import edge.EdgeDisplay;

import handlers.AdResultHandler;

import insets.InsetsListener;

import menu.MenuClickListener;

import view.ViewInsetsHelper;
import view.ViewRegistry;

import android.os.Bundle;

import com.belmera.livewallpaper.digitalclock.R;

import java.util.WeakHashMap;

import lazy.LazyValue;

/**
 * Menu screen with a fixed-layout ad and two buttons whose actions come from MenuClickListener by
 * index.
 */
public final class MenuActivity extends BaseActivity {

    public static final int START_INDEX = 0;
    public final LazyValue binding;

    public MenuActivity() {
        this.binding = new LazyValue(new BindingProvider(this, 2));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(this);

        // The binding is lazy; the first getValue creates it, and later calls return the same
        // instance.
        setContentView(((MenuBinding) binding.getValue()).root);
        WeakHashMap viewMap = ViewRegistry.views;
        ViewInsetsHelper.setInsetsListener(findViewById(R.id.main_xxxx), new InsetsListener(15));

        AdLoader adLoader = new AdLoader();
        // Uses the same ad unit string resource as the intro screen but a separate mode flag from
        // AdConfig.
        adLoader.load(this, ((MenuBinding) binding.getValue()).adContainer, AdConfig.menuAdMode, getString(2131951657), AdLayout.FIX, new AdResultHandler(12));
        ((MenuBinding) binding.getValue()).primaryButton.setOnClickListener(new MenuClickListener(this, 0));
        ((MenuBinding) binding.getValue()).secondaryButton.setOnClickListener(new MenuClickListener(this, 1));
        int uiMode = getResources().getConfiguration().uiMode;
    }

    /**
     * Empty override, so the back key never closes this screen; leaving happens only through the
     * buttons.
     */
    @Override
    public final void onBackPressed() {

    }
}
