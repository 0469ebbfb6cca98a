/*
 * Builds objects on demand from a fixed variant number, for use as kotlin Lazy suppliers: catalog
 * instances, a main-looper Handler, language list providers and ready-made clock lists. Each
 * invoke call builds or fetches a new result; only the Lazy that wraps the factory caches it.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;

import catalog.ClockCatalogOne;
import catalog.ClockCatalogThree;
import catalog.ClockCatalogTwo;
import catalog.DefaultClockCatalog;
import language.LanguageListProvider;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Lazy-value supplier keyed by variant; the engine uses variants 1 to 5 for its four catalogs and
 * main-looper handler.
 */
public final class ServiceObjectFactory implements Function0 {
    /**
     * Chooses the branch taken by invoke; set once at construction.
     */
    public final int variant;

    public ServiceObjectFactory(int i) {
        this.variant = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Variants 6 to 8 all return a new LanguageListProvider; any variant above 12 falls to the default
        // and returns ClockCatalogTwo.clocks().
        switch (this.variant) {
            case 1:
                return new ClockCatalogOne();
            case 2:
                return new DefaultClockCatalog();
            case 3:
                return new ClockCatalogTwo();
            case 4:
                return new ClockCatalogThree();
            // Bound to the main looper, so runnables posted through this handler run on the app's
            // main thread.
            case 5:
                return new Handler(Looper.getMainLooper());
            case 6:
                return new LanguageListProvider();
            case 7:
                return new LanguageListProvider();
            case 8:
                return new LanguageListProvider();
            case 9:
                // Variants 9, 11 and 12 and the default return a catalog's clock list itself
                // rather than a catalog object.
                return ClockCatalogThree.clocks();
            case 10:
                // Builds nine Clock entries, each an int followed by five drawable resource ids.
                // The entries at positions 0, 1 and 3 to 8 carry their position as the int, while
                // position 2 carries -1 and repeats the first entry's drawables.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Clock(0, R.drawable.clock_one_bg, R.drawable.one_hour, R.drawable.one_minute, R.drawable.one_second, R.drawable.ic_center));
                arrayList.add(new Clock(1, R.drawable.ic_clock_2_bg, R.drawable.clock_2_hour_hand, R.drawable.clock_2_minutes_hand, R.drawable.clock_2_seconds_hand, R.drawable.clock_2_center_icon));
                arrayList.add(new Clock(-1, R.drawable.clock_one_bg, R.drawable.one_hour, R.drawable.one_minute, R.drawable.one_second, R.drawable.ic_center));
                arrayList.add(new Clock(3, R.drawable.clock_4_bg, R.drawable.clock_4_hour_hand, R.drawable.clock_4_minutes_hand, R.drawable.clock_4_seconds_hand, R.drawable.clock_4_center_icon));
                arrayList.add(new Clock(4, R.drawable.ic_clock_5_bg, R.drawable.clock_5_hour_hand, R.drawable.clock_5_minutes_hand, R.drawable.clock_5_seconds_hand, R.drawable.clock_5_center_icon));
                arrayList.add(new Clock(5, R.drawable.clock_6_bg, R.drawable.clock_6_hour_hand, R.drawable.clock_6_minutes_hand, R.drawable.clock_6_seconds_hand, R.drawable.clock_6_center_icon));
                arrayList.add(new Clock(6, R.drawable.clock_7_bg, R.drawable.clock_7_hour_hand, R.drawable.clock_7_minutes_hand, R.drawable.clock_7_seconds_hand, R.drawable.clock_7_center_icon));
                arrayList.add(new Clock(7, R.drawable.clock_8_bg, R.drawable.clock_8_hour_hand, R.drawable.clock_8_minutes_hand, R.drawable.clock_8_seconds_hand, R.drawable.clock_8_center_icon));
                arrayList.add(new Clock(8, R.drawable.clock_9_bg, R.drawable.clock_9_hour_hand, R.drawable.clock_9_minutes_hand, R.drawable.clock_9_seconds_hand, R.drawable.clock_9_center_icon));
                // The list is passed through CollectionsKt.toList before it is returned.
                return CollectionsKt.toList(arrayList);
            case 11:
                return DefaultClockCatalog.clocks();
            case 12:
                return ClockCatalogOne.clocks();
            default:
                return ClockCatalogTwo.clocks();
        }
    }
}
