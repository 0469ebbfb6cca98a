/*
 * Shows an intro carousel of three image pages in a ViewPager2 with two buttons, plus a native ad
 * and a banner ad. onCreate builds everything in turn: the layout from the lazily created binding,
 * inset listeners, both ad loads, light bar icons, the pager adapter and listeners, and finally
 * the back-navigation flag. The page callback and button listeners receive this activity.
 * finishIntroToMain stores a completion flag in preferences, then opens MainActivity and closes
 * this screen.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import app.ads3.NativeAdStyle;
import banner.BannerAlignment;

import app.ads3.AdRequestor;

import banner.BannerLoader;

import androidx.appcompat.app.AppCompatActivity;

import bindings.BindingProvider;

import handlers.AdResultHandler;

import kotlin.collections.ArraysKt;

import ads.remote.AppFlags;

import databinding.BeginJourneyBinding;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowCompat;

import insets.InsetsListener;

import intro.IntroClickListener;
import intro.IntroPageCallback;
import intro.IntroPagerAdapter;

import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.view.ViewCompat;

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

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BeginJourneyActivity extends AppCompatActivity {
    public static final int START_INDEX = 0;
    /**
     * Assigned in onCreate and null before it.
     */
    public BannerLoader bannerAdLoader;

    /**
     * The binding is built on the first getValue call. The first such call is the setContentView
     * in onCreate, and later calls reuse the same BeginJourneyBinding.
     */
    public final Lazy binding;
    /**
     * Read from the launch intent's canGoBack extra at the end of onCreate. It is false unless the
     * caller passes true, and while false, back presses do nothing.
     */
    public boolean canGoBack;
    public final List pages;
    /**
     * Holds three entries like pages, but nothing in this class reads it.
     */
    public final List accentImages;

    public BeginJourneyActivity() {
        this.binding = LazyKt.lazy(new BindingProvider(this, 1));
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
        // The lists are backed by the arrays, and their order sets the page order given to the
        // adapter.
        this.pages = ArraysKt.asList(pages);
        this.accentImages = ArraysKt.asList(accentImages);
    }

    public final BeginJourneyBinding getBinding() {
        return (BeginJourneyBinding) this.binding.getValue();
    }

    /**
     * apply updates the in-memory preferences at once, so any read after this call already sees
     * true, even though the disk write finishes asynchronously.
     */
    public final void finishIntroToMain() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("bootKeyValueNew2", true);
        editor.apply();
        // Navigate to MainActivity and close this screen
        Intent intent = new Intent(BeginJourneyActivity.this, MainActivity.class);
        startActivity(intent);
        // Custom enter and exit animations replace the default transition. finish then removes the
        // intro from the back stack, so pressing back in MainActivity does not return here.
        overridePendingTransition(2130772018, 2130772021);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // When canGoBack is false, the press is swallowed and the user stays on the intro.
        if (canGoBack) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_xxxx), new InsetsListener());

        // The native ad and the banner load into separate containers. Each uses its own remote
        // mode flag from AppFlags and a fresh result handler.
        AdRequestor adLoader = new AdRequestor();
        bannerAdLoader = new BannerLoader();
        adLoader.load(this, getBinding().adContainer, getString(R.string.admob_native_intro), AppFlags.introAdMode, NativeAdStyle.FIX, new AdResultHandler());

        if (bannerAdLoader != null) {
            bannerAdLoader.loadAd(this, getBinding().bannerContainer, getString(R.string.intro_banner), AppFlags.introBannerMode, BannerAlignment.NO_ALIGNMENT, new AdResultHandler());
        }

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        // Passing false selects light status and navigation bar icons, which suit dark content
        // drawn under the bars after EdgeToEdge.enable.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);

        // This is a second insets listener, on a separate view from the root one set above.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().insetsView, new InsetsListener());

        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setAdapter(new IntroPagerAdapter(this.pages));
        // Registers the page-change callback on the pager's callback list
        viewPager.registerOnPageChangeCallback(new IntroPageCallback(this, 0));
        // The int passed with this activity tells the shared listener class which button it
        // serves: 0 for primary and 1 for secondary.
        getBinding().primaryButton.setOnClickListener(new IntroClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new IntroClickListener(this, 1));
        Intent intent = getIntent();
        canGoBack = intent.getBooleanExtra("canGoBack", false);
    }

}
