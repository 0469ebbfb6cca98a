package com.belmera.livewallpaper.digitalclock.ui.fragments.homeNew;

import recycler.AdapterChangeObserver;

import tabs.TabLayoutMediator;
import tabs.TabLayoutOnPageChangeCallback;
import tabs.ViewPagerOnTabSelectedListener;

import handlers.AdResultHandler;

import app.click.RunnableWrapper;

import checks.NullChecks;

import clicks.ClickBinder;

import ads.remote.AppFlags;

import app.databinding.HomeNewBinding;

import app.ui.actions.HomeClickListener;
import app.ui.actions.HomePagerAdapter;

import banner.BannerLoader;

import banner.BannerAlignment;

import analytics.AnalyticsProvider;

import activity.BaseActivity;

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

/**
 * Hosts four clock-style pages behind a tab strip, plus a bottom banner that appears only when ads
 * are on and the user is not premium.
 */
public final class FragmentHomeNew extends BaseFragment<HomeNewBinding> {
    public BannerLoader adManager;

    public FragmentHomeNew() {
        super(R.layout.home_new);
    }

    @Override
    public final void onDestroyView() {
        // adManager stays null until updateVisibility runs, so a banner is paused only if one was
        // created. The pause happens before super tears the view down.
        BannerLoader typedHolder = this.adManager;
        if (typedHolder != null) {
            typedHolder.pauseBanner();
        }
        super.onDestroyView();
    }

    @Override
    public final void setupViews() {

        TabLayout tabLayout = getBinding().tabLayout;
        NullChecks.requireNonNullValue(tabLayout, "tabLayout");

        ViewPager2 viewPager2 = getBinding().viewPager;
        NullChecks.requireNonNullValue(viewPager2, "viewPager");

        // Pages are added in tab order, so positions 0 to 3 are Minimal, Modern, Classic and
        // Luxury. Each tab title comes from the same addFragment call as its page.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(requireActivity());
        FragmentMinimal fragment = new FragmentMinimal();
        String string = getString(R.string.minimal);
        NullChecks.requireNonNullValue(string, "getString(...)");
        homePagerAdapter.addFragment(fragment, string);
        FragmentModern fragment2 = new FragmentModern();
        String string2 = getString(R.string.modern);
        NullChecks.requireNonNullValue(string2, "getString(...)");
        homePagerAdapter.addFragment(fragment2, string2);
        FragmentClassic fragment3 = new FragmentClassic();
        String string3 = getString(R.string.classic);
        NullChecks.requireNonNullValue(string3, "getString(...)");
        homePagerAdapter.addFragment(fragment3, string3);
        FragmentLuxury fragment4 = new FragmentLuxury();
        String string4 = getString(R.string.luxury);
        NullChecks.requireNonNullValue(string4, "getString(...)");
        homePagerAdapter.addFragment(fragment4, string4);

        // The adapter must be set before the mediator reads it below, or the null-adapter check
        // throws.
        viewPager2.setAdapter(homePagerAdapter);
        // Attach the tabs to the pager step by step, as TabLayoutMediator.attach() does
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new RunnableWrapper(homePagerAdapter, 19));
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabLayoutMediator.adapter = viewPager2.getAdapter();
        if (tabLayoutMediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        // Pager scrolls drive the tab indicator, and the listener below makes tab taps drive the
        // pager. The listener is added only if an equal one is not already registered.
        TabLayoutOnPageChangeCallback tabLayoutOnPageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        ((ArrayList) viewPager2.c.b).add(tabLayoutOnPageChangeCallback);
        ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager2);
        ArrayList arrayList = tabLayout.e0;
        if (!arrayList.contains(viewPagerOnTabSelectedListener)) {
            arrayList.add(viewPagerOnTabSelectedListener);
        }
        AdapterChangeObserver adapterChangeObserver = new AdapterChangeObserver(tabLayoutMediator, 1);
        tabLayoutMediator.adapter.a.registerObserver(adapterChangeObserver);
        // Tabs are built from the adapter only after syncing is wired in both directions.
        tabLayoutMediator.populateTabsFromPagerAdapter();
        // Offset 0 puts the indicator exactly on the current page, which is 0 on a fresh pager.
        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true, true);
    }

    @Override
    public final void updateVisibility() {
        // Each call creates a new holder and replaces any earlier one. onDestroyView pauses only
        // the latest.
        this.adManager = new BannerLoader();

        // The banner loads only when adMode is 1 and billing reports no premium. Otherwise the
        // placeholder is hidden.
        if (AppFlags.adMode == 1 && !helper.getBillingManager().isPremium()) {
            BannerLoader homeNewExtKt = this.adManager;
            if (homeNewExtKt != null) {
                BaseActivity activity = getActivity();
                FrameLayout frameLayout = getBinding().adsPlaceHolder;
                NullChecks.requireNonNullValue(frameLayout, "adsPlaceHolder");
                String adUnit = getString(R.string.admob_banner);
                NullChecks.requireNonNullValue(adUnit, "getString(...)");
                homeNewExtKt.loadAd(activity, frameLayout, adUnit, AppFlags.adMode, BannerAlignment.ALIGNMENT_BOTTOM, new AdResultHandler());
            }
        } else {
            // 8 is View.GONE, so the empty placeholder takes no layout space.
            getBinding().adsPlaceHolder.setVisibility(8);
        }

        Context contextOrNull = getContextOrNull();
        // Throws if the fragment is no longer attached to a context.
        NullChecks.requireNonNull(contextOrNull);

        // Mode 0 is MODE_PRIVATE. A missing myIntKey reads as 0, the same as a stored 0, and logs
        // the ft_ event. Any other value logs the st_ event. Both event names, trailing space
        // included, are sent exactly as written.
        SharedPreferences sharedPreferences = contextOrNull.getSharedPreferences("MyPrefs", 0);
        NullChecks.requireNonNullValue(sharedPreferences, "getSharedPreferences(...)");
        if (sharedPreferences.getInt("myIntKey", 0) == 0) {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "ft_feature_analog_clock ");
            bundle.putString("item_name", "Clock Screen");
            analytics.logEvent("ft_feature_analog_clock ", bundle);
        } else {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_id", "st_feature_analog_clock ");
            bundle2.putString("item_name", "Clock Screen");
            analytics.logEvent("st_feature_analog_clock ", bundle2);
        }

        ImageFilterView ifvHomeIconHome = getBinding().ifvHomeIconHome;
        NullChecks.requireNonNullValue(ifvHomeIconHome, "ifvHomeIconHome");
        // The second argument tells the five HomeClickListeners apart. Keep each number with its
        // view.
        ClickBinder.bind(ifvHomeIconHome, new HomeClickListener(this, 0));

        LottieAnimationView ifvPremiumHome = getBinding().ifvPremiumHome;
        NullChecks.requireNonNullValue(ifvPremiumHome, "ifvPremiumHome");
        ClickBinder.bind(ifvPremiumHome, new HomeClickListener(this, 1));

        ImageView tap = getBinding().tap;
        NullChecks.requireNonNullValue(tap, "tap");
        ClickBinder.bind(tap, new HomeClickListener(this, 2));

        TextView tapp = getBinding().tapp;
        NullChecks.requireNonNullValue(tapp, "tapp");
        ClickBinder.bind(tapp, new HomeClickListener(this, 3));

        ImageView imageView3 = getBinding().imageView3;
        NullChecks.requireNonNullValue(imageView3, "imageView3");
        ClickBinder.bind(imageView3, new HomeClickListener(this, 4));
    }
}
