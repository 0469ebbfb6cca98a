/*
 * Tab fragments are added straight into a bare AppCompatActivity whose content is a FrameLayout
 * with id android.R.id.custom, and their adapters' items are compared with each catalog minus its
 * hidden entries. For the apply path, showModernTab builds a three-screen nav graph in code and
 * openThirdClock lays out the list and clicks position 2. The apply tests then hand the result to
 * assertWallpaperIs, which checks the chooser intent and starts PegasusWallpaperService to compare
 * the engine's background with the chosen clock's. AppFlags.showAdNext is static, so each
 * card-clicking test sets it before the click rather than inherit it. The NATIVE graphics tests
 * read real pixel colours from loaded bitmaps.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.home;

import static com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.LoadedImages.loadedColour;
import static com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.LoadedImages.rowImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ads.remote.AppFlags;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import catalog.DefaultClockCatalog;
import catalog.ClockCatalogOne;
import catalog.ClockCatalogTwo;
import catalog.ClockCatalogThree;
import app.clock.ClockBitmapsKt;
import app.databinding.ClockSettingsBinding;
import app.wallpaper.ClockWallpaperEngine;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The four style tabs of the clocks screen, each a page that lists its own catalog, and the path
 * from a card click through the clock screen's apply to the clock the live wallpaper then draws.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTabsTest {
    /**
     * Used as destination and action ids in the graph showModernTab builds: TO_FRAGMENT_CLOCK on
     * the tab leads to FRAGMENT_CLOCK, and TO_CUSTOM_CLOCK on the clock screen leads to
     * CUSTOM_CLOCK. They must match the ids the screens navigate with, or the clicks find no
     * route.
     */
    private static final int FRAGMENT_CLOCK = 0x7f0a0132;
    private static final int TO_FRAGMENT_CLOCK = 0x7f0a0041;
    private static final int CUSTOM_CLOCK = 0x7f0a00f0;
    private static final int TO_CUSTOM_CLOCK = 0x7f0a003f;

    @After
    public void stopKoin() {
        // Each test's application starts Koin again.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /**
     * Builds a bare host for one fragment. The theme is set on the instance before setup() runs
     * onCreate, so views inflated later resolve the app's theme attributes.
     */
    private static AppCompatActivity newActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        // Replaces the default content with a container whose id is android.R.id.custom, the id
        // every transaction in these tests adds into.
        FrameLayout container = new FrameLayout(controller.get());
        container.setId(android.R.id.custom);
        controller.get().setContentView(container);
        return controller.get();
    }

    /**
     * Keeps catalog order and drops entries whose id is -1: for ids [1, 2, -1, 3] it returns the
     * clocks with ids 1, 2 and 3. Any element that is not a Clock throws ClassCastException.
     */
    private static List<Clock> withoutHidden(List<?> catalog) {
        List<Clock> shown = new ArrayList<>();
        for (Object clock : catalog) {
            if (((Clock) clock).id != -1) {
                shown.add((Clock) clock);
            }
        }
        return shown;
    }

    @Test
    public void eachTabListsItsOwnCatalog() {
        // Parallel arrays matched by index: Minimal with catalog one, Modern with two, Classic
        // with three, Luxury with the default catalog, and Home with the factory's list. A new tab
        // needs its catalog at the same index.
        Fragment[] tabs = {new FragmentMinimal(), new FragmentModern(), new FragmentClassic(), new FragmentLuxury(), new FragmentHome()};
        List<?>[] catalogs = {ClockCatalogOne.clocks(), ClockCatalogTwo.clocks(), ClockCatalogThree.clocks(), DefaultClockCatalog.clocks(),
                (List<?>) new app.wallpaper.ServiceObjectFactory(10).invoke()};
        for (int i = 0; i < tabs.length; i++) {
            // A new activity for each tab gives every fragment its own empty container.
            AppCompatActivity activity = newActivity();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tabs[i]).commitNow();
            // Lets any work the fragment posts to the main looper, such as filling the adapter,
            // finish before its items are read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = ((BaseFragment<?>) tabs[i]).getView().findViewById(R.id.recyclerView);
            adapter.HomeAdapter adapter = (adapter.HomeAdapter) list.getAdapter();
            // List equality compares element by element with Clock.equals, so order as well as
            // content must match.
            assertEquals(withoutHidden(catalogs[i]), adapter.items);
        }
    }

    /**
     * The Modern tab's page where the clocks screen (its pager's host) stands in the app, with the
     * clock screen and the customise screen after it; returns the host once the tab shows.
     */
    private static NavHostFragment showModernTab(AppCompatActivity activity) {
        NavHostFragment host = new NavHostFragment();
        // The host is made the activity's primary navigation fragment in the same transaction that
        // adds it, so its child fragment manager is the one that shows and tracks the
        // destinations.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavigatorProvider provider = nav.getNavigatorProvider();
        // Destinations made with the host's own FragmentNavigator are shown as fragments in its
        // child fragment manager.
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination tab = new FragmentNavigator.Destination(fragments);
        tab.setId(R.id.mainScreenFragment);
        tab.setClassName(FragmentModern.class.getName());
        // Each action maps an id to one destination: the tab can reach only the clock screen, and
        // the clock screen only the customise screen.
        tab.putAction(TO_FRAGMENT_CLOCK, new NavAction(FRAGMENT_CLOCK));
        FragmentNavigator.Destination clockScreen = new FragmentNavigator.Destination(fragments);
        clockScreen.setId(FRAGMENT_CLOCK);
        clockScreen.setClassName(FragmentClock.class.getName());
        clockScreen.putAction(TO_CUSTOM_CLOCK, new NavAction(CUSTOM_CLOCK));
        FragmentNavigator.Destination customise = new FragmentNavigator.Destination(fragments);
        customise.setId(CUSTOM_CLOCK);
        customise.setClassName(CustomClockFragment.class.getName());
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        graph.addDestination(tab);
        graph.addDestination(clockScreen);
        graph.addDestination(customise);
        // setGraph navigates to the start destination straight away, so the start destination has
        // to be set first.
        graph.setStartDestination(R.id.mainScreenFragment);
        nav.setGraph(graph);
        // Drains the tab's fragment transaction and view creation so the caller can reach its
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Clicks the tab's third card (position 2) and returns the clock screen it opens. */
    private static FragmentClock openThirdClock(NavHostFragment host) {
        FragmentModern modern = (FragmentModern) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = modern.getBinding().recyclerView;
        // A RecyclerView creates view holders only in a layout pass. The manual 1080 x 1920
        // measure and layout after scrolling binds position 2; without it,
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Every other click shows an interstitial first (none loads here) and opens the clock
        // 500 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Reaching FRAGMENT_CLOCK shows the click went through the tab's action to the clock
        // screen.
        assertEquals(FRAGMENT_CLOCK, host.getNavController().getCurrentDestination().getId());
        return (FragmentClock) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The system chooser was asked for this app's live wallpaper; the engine then draws the clock. */
    private static void assertWallpaperIs(AppCompatActivity activity, Clock chosen) {
        // Takes the oldest recorded startActivityForResult; the apply must have launched the
        // chooser that way, or this is null.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, PegasusWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class));
        // setupService creates the service and runs its onCreate. The engine is made only after
        // the apply, so its background comes from state the apply left behind.
        PegasusWallpaperService service = Robolectric.setupService(PegasusWallpaperService.class);
        ClockWallpaperEngine engine = (ClockWallpaperEngine) service.onCreateEngine();
        // onCreate is called directly, with the engine's own surface holder, before
        // backgroundBitmap is read.
        engine.onCreate(engine.getSurfaceHolder());
        assertNotNull(engine.backgroundBitmap);
        // Only the centre pixels are compared, which holds even if the engine's bitmap differs in
        // size from the decoded resource.
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), chosen.backgroundRes);
        assertEquals(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2),
                engine.backgroundBitmap.getPixel(engine.backgroundBitmap.getWidth() / 2, engine.backgroundBitmap.getHeight() / 2));
    }

    @Test
    public void aClockChosenInATabAndAppliedIsTheClockTheWallpaperDraws() {
        // Set before the card click; openThirdClock's 500 ms wait covers the delayed opening that
        // follows an ad attempt.
        AppFlags.showAdNext = true;
        AppCompatActivity activity = newActivity();
        FragmentClock clockFragment = openThirdClock(showModernTab(activity));
        // The third card: the hidden entry (id -1) at the catalog's third place is not listed.
        Clock chosen = (Clock) ClockCatalogTwo.clocks().get(3);
        // Clock equality against the catalog entry confirms which card was opened.
        assertEquals(chosen, clockFragment.clockModel);

        // On the clock screen this button starts the apply that the chooser and engine checks
        // below follow.
        clockFragment.getBinding().deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertWallpaperIs(activity, chosen);
    }

    /** The third clock's customise screen, opened from its clock screen. */
    private static ClockSettingsBinding openCustomise(NavHostFragment host) {
        // Cleared so this card click opens the clock without the ad attempt, whatever an earlier
        // test left set.
        AppFlags.showAdNext = false;
        // The edit button follows the clock screen's action to the customise screen.
        openThirdClock(host).getBinding().editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CUSTOM_CLOCK, host.getNavController().getCurrentDestination().getId());
        return ((CustomClockFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
    }

    @Test
    public void theCustomiseScreenZoomsThePreviewAndAppliesTheClock() {
        AppCompatActivity activity = newActivity();
        ClockSettingsBinding customise = openCustomise(showModernTab(activity));

        // Seek bar progress 100 must scale the preview to 1.2, checked to within 1e-6.
        customise.seekBar.setProgress(100);
        assertEquals(1.2f, customise.imMoveZoomRotate.getScaleX(), 1e-6f);

        // The customise screen's apply must end in the same chooser and engine state as the clock
        // screen's, for the same third clock.
        customise.iconRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertWallpaperIs(activity, (Clock) ClockCatalogTwo.clocks().get(3));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWallpaperTappedInTheCustomiseListShowsBehindTheClock() throws InterruptedException {
        ClockSettingsBinding customise = openCustomise(showModernTab(newActivity()));
        // Position 3 is the fourth row of the customise list.
        ImageView fourth = rowImage(customise.list, 3, R.id.clockWallpaperImage);
        int chosen = loadedColour(fourth);
        // The fourth and first rows must load different colours, or matching the colour afterwards
        // would not show which row was tapped.
        assertNotEquals(loadedColour(rowImage(customise.list, 0, R.id.clockWallpaperImage)), chosen);
        // Nothing is shown behind the clock before the tap.
        assertNull(customise.iconLeft.getDrawable());

        fourth.performClick();
        // loadedColour waits on the main looper until Glide's load reaches the view, then reads
        // its centre.
        assertEquals(chosen, loadedColour(customise.iconLeft));
    }

    /**
     * runBlocking runs the suspend lambda on the calling thread until it finishes and returns its
     * result, cast here to Bitmap; the lambda receives the coroutine scope and the continuation.
     */
    private static Bitmap shapeLoadedBy(kotlin.jvm.functions.Function2<Object, Object, Object> load) throws InterruptedException {
        return (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, load);
    }

    /** A clock part that is a shape drawable has no bitmap to decode: both screens draw it instead. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theClockAndCustomiseScreensLoadAShapeDrawableAsAPicture() throws InterruptedException {
        NavHostFragment host = showModernTab(newActivity());
        AppFlags.showAdNext = false;
        FragmentClock clock = openThirdClock(host);
        // loadBitmap is a Kotlin suspend function, so from Java the coroutine's continuation is
        // passed as its last argument.
        Bitmap onClockScreen = shapeLoadedBy((scope, c) -> ClockBitmapsKt.loadBitmap(clock, R.drawable.alarm_empty, (Continuation<? super Bitmap>) c));
        clock.getBinding().editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomClockFragment customise = (CustomClockFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Bitmap onCustomise = shapeLoadedBy((scope, c) -> ClockBitmapsKt.loadBitmap(customise, R.drawable.alarm_empty, (Continuation<? super Bitmap>) c));
        // Both pictures are checked the same way: not recycled, and with the same expected centre
        // colour.
        for (Bitmap picture : new Bitmap[]{onClockScreen, onCustomise}) {
            assertFalse(picture.isRecycled());
            assertEquals(0xFFBDBDBD, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        }
    }

    @Test
    public void aTabsPremiumIconOpensThePaywallForAnUnpaidUser() {
        AppCompatActivity activity = newActivity();
        // The Luxury tab is added on its own, since the premium icon needs no navigation graph.
        FragmentLuxury luxury = new FragmentLuxury();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, luxury).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        luxury.getBinding().ifvPremiumHome.performClick();
        // getNextStartedActivity returns the latest started intent, and its component must name
        // PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
