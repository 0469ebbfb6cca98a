/*
 * Builds the home screen. setupViews fills a ViewPager2 with four clock-style pages and links
 * their titles to a TabLayout. updateVisibility does three things: it either loads a bottom banner
 * into rootLayout or hides that view, it logs one of two analytics events chosen by a stored
 * preference, and it wires five header views to HomeClickListener. The BannerLoader made in
 * updateVisibility is kept in adManager so that onDestroyView can pause it. Until updateVisibility
 * has run, the field is null and onDestroyView skips the pause.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.homeNew;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;


import handlers.AdResultHandler;


import extensions.ClickExtensions;

import ads.remote.AppFlags;

import app.databinding.MainScreenBinding;

import app.ui.actions.HomeClickListener;
import app.ui.actions.HomePagerAdapter;

import banner.BannerLoader;

import banner.BannerAlignment;

import analytics.AnalyticsProvider;

import android.app.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentClassic;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentLuxury;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentMinimal;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentModern;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class FragmentHomeNew extends BaseFragment<MainScreenBinding> {
    /**
     * Set by updateVisibility and read by onDestroyView. It is public and may be null, so each use
     * checks it first.
     */
    public BannerLoader adManager;

    public FragmentHomeNew() {
        // Hands the fragment_home_new layout to BaseFragment, which supplies the MainScreenBinding
        // returned by getBinding().
        super(R.layout.fragment_home_new);
    }

    @Override
    public final void onDestroyView() {
        // The field is copied to a local so that the null check and the pauseBanner call act on
        // the same loader. The banner is paused before the base class tears down the view.
        BannerLoader typedHolder = this.adManager;
        if (typedHolder != null) {
            typedHolder.pauseBanner();
        }
        super.onDestroyView();
    }

    @Override
    public final void setupViews() {

        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");

        ViewPager2 viewPager2 = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");

        // Pages are added in a fixed order: minimal, modern, classic, luxury. Position 0 is
        // therefore FragmentMinimal and position 3 is FragmentLuxury, and each page is paired with
        // its localized title.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(requireActivity());
        FragmentMinimal fragment = new FragmentMinimal();
        String string = getString(R.string.minimal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        homePagerAdapter.addFragment(fragment, string);
        FragmentModern fragment2 = new FragmentModern();
        String string2 = getString(R.string.modern);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        homePagerAdapter.addFragment(fragment2, string2);
        FragmentClassic fragment3 = new FragmentClassic();
        String string3 = getString(R.string.classic);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        homePagerAdapter.addFragment(fragment3, string3);
        FragmentLuxury fragment4 = new FragmentLuxury();
        String string4 = getString(R.string.luxury);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        homePagerAdapter.addFragment(fragment4, string4);

        // The adapter has to be set before TabLayoutMediator.attach, which builds one tab per
        // adapter item and fails if the pager has no adapter.
        viewPager2.setAdapter(homePagerAdapter);
        // Tab titles come from the adapter, in page order.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(homePagerAdapter.getTitle(position))).attach();
    }

    @Override
    public final void updateVisibility() {
        // A new loader is created on every call and replaces any earlier one in adManager, even
        // when no banner will be requested.
        this.adManager = new BannerLoader();

        // A banner is requested only when adMode is exactly 1 and the user is not premium. Any
        // other adMode, or a premium user, hides the placeholder instead. adMode is also passed on
        // to loadAd.
        if (AppFlags.adMode == 1 && !helper.getBillingManager().isPremium()) {
            BannerLoader homeNewExtKt = this.adManager;
            if (homeNewExtKt != null) {
                Activity activity = getActivity();
                FrameLayout frameLayout = getBinding().rootLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsPlaceHolder");
                String adUnit = getString(R.string.admob_banner);
                Intrinsics.checkNotNullExpressionValue(adUnit, "getString(...)");
                // Places the banner at the bottom of rootLayout. The banner unit comes from a
                // string resource, and AdResultHandler receives the load result.
                homeNewExtKt.loadAd(activity, frameLayout, adUnit, AppFlags.adMode, BannerAlignment.ALIGNMENT_BOTTOM, new AdResultHandler());
            }
        } else {
            // 8 is View.GONE, so the placeholder is hidden and takes up no layout space.
            getBinding().rootLayout.setVisibility(8);
        }

        Context contextOrNull = getContextOrNull();
        // Throws if the fragment has no context, for example when it is detached.
        Intrinsics.checkNotNull(contextOrNull);

        SharedPreferences sharedPreferences = contextOrNull.getSharedPreferences("MyPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing myIntKey reads as 0. A value of 0 logs the ft_ event, and any other value logs
        // the st_ event; this method only reads the key and never writes it. Both events carry the
        // same item_name.
        if (sharedPreferences.getInt("myIntKey", 0) == 0) {
            FirebaseAnalytics analytics = AnalyticsProvider.get();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "ft_feature_analog_clock ");
            bundle.putString("item_name", "Clock Screen");
            analytics.logEvent("ft_feature_analog_clock ", bundle);
        } else {
            FirebaseAnalytics analytics = AnalyticsProvider.get();
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_id", "st_feature_analog_clock ");
            bundle2.putString("item_name", "Clock Screen");
            analytics.logEvent("st_feature_analog_clock ", bundle2);
        }

        ImageFilterView ifvHomeIconHome = getBinding().ifvHomeIconHome;
        Intrinsics.checkNotNullExpressionValue(ifvHomeIconHome, "ifvHomeIconHome");
        // Each of the five views gets its own HomeClickListener, and the only difference between
        // them is the index 0 to 4 passed with the fragment.
        ClickExtensions.setClickListener(ifvHomeIconHome, new HomeClickListener(this, 0));

        LottieAnimationView ifvPremiumHome = getBinding().ifvPremiumHome;
        Intrinsics.checkNotNullExpressionValue(ifvPremiumHome, "ifvPremiumHome");
        ClickExtensions.setClickListener(ifvPremiumHome, new HomeClickListener(this, 1));

        ImageView tap = getBinding().tap;
        Intrinsics.checkNotNullExpressionValue(tap, "tap");
        ClickExtensions.setClickListener(tap, new HomeClickListener(this, 2));

        TextView tapp = getBinding().tapp;
        Intrinsics.checkNotNullExpressionValue(tapp, "tapp");
        ClickExtensions.setClickListener(tapp, new HomeClickListener(this, 3));

        ImageView imageView3 = getBinding().imageView3;
        Intrinsics.checkNotNullExpressionValue(imageView3, "imageView3");
        ClickExtensions.setClickListener(imageView3, new HomeClickListener(this, 4));
    }
}
