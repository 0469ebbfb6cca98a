/*
 * Shows a menu screen with a native ad and two buttons, and ignores the back button. onCreate
 * inflates the lazily built binding and applies insets to the root view. It then loads the ad with
 * the menu's remote mode flag and wires both buttons to one listener class, which receives this
 * activity and a button index.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.menu;

import app.ads3.NativeAdStyle;

import app.ads3.AdRequestor;

import androidx.appcompat.app.AppCompatActivity;

import bindings.BindingProvider;

import ads.remote.AppFlags;

import databinding.MenuBinding;

import androidx.activity.EdgeToEdge;

import handlers.AdResultHandler;

import insets.InsetsListener;

import menu.MenuClickListener;

import androidx.core.view.ViewCompat;

import android.os.Bundle;

import com.belmera.livewallpaper.digitalclock.R;

import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MenuActivity extends AppCompatActivity {

    public static final int START_INDEX = 0;
    /**
     * Built on the first getValue call, and every later access in onCreate reuses the same
     * MenuBinding.
     */
    public final Lazy binding;

    public MenuActivity() {
        this.binding = LazyKt.lazy(new BindingProvider(this, 2));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(((MenuBinding) binding.getValue()).root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_xxxx), new InsetsListener());

        AdRequestor adLoader = new AdRequestor();
        // Uses the same ad unit string resource as the intro screen; only the mode flag differs.
        adLoader.load(this, ((MenuBinding) binding.getValue()).adContainer, getString(R.string.admob_native_intro), AppFlags.menuAdMode, NativeAdStyle.FIX, new AdResultHandler());
        ((MenuBinding) binding.getValue()).primaryButton.setOnClickListener(new MenuClickListener(this, 0));
        ((MenuBinding) binding.getValue()).secondaryButton.setOnClickListener(new MenuClickListener(this, 1));
        int uiMode = getResources().getConfiguration().uiMode;
    }

    /**
     * The body is empty and does not call super, so a back press never closes this activity.
     */
    @Override
    public final void onBackPressed() {

    }
}
