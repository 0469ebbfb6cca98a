package app.di;

import D6.l_2;

import E6.h_2;
import E6.p_2;

import Z6.k_2;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.b0_2;

import app.ads3.AdsManager;
import app.ads3.TypedHolder;
import app.modules.AppModules;
import app.services.AnalyticsService;
import billing.ProductDetail;
import com.belmera.livewallpaper.digitalclock.App;
import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;
import com.google.android.gms.internal.ads.Hb;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import s6.j;

/**
 * One callback type for several owners: kind picks the body and receiver is cast to that owner, so
 * kind and receiver must match.
 */
public final class KoinDefinitionCallback implements l_2 {
    public final int kind;
    public final Object receiver;

    public KoinDefinitionCallback(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // D6.l_2
    public final Object h(Object obj) {
        n7.b_2 rootQualifier = o7.a_2.e;
        j unit = j.a;
        final Object outer = this.receiver;
        switch (this.kind) {
            case 0:
                // AnalyticsService is registered through j7.c_2 with kind 1; AdsManager and
                // TypedHolder through j7.a_2 with kind 2.
                l7.a_2 module = (l7.a_2) obj;
                AppModules this$0 = (AppModules) outer;
                h_2.e(this$0, "this$0");
                h_2.e(module, "$this$module");
                SingleDefinition singleDefinition = new SingleDefinition(this$0, 0);
                h7.b_2 singleBean = new h7.b_2(rootQualifier, p_2.a(AnalyticsService.class), singleDefinition, 1);
                j7.c_2 singleOf = new j7.c_2(singleBean);
                module.a(singleOf);
                // Only the AnalyticsService entry can go into module.c; the other two never do.
                if (module.a) {
                    module.c.add(singleOf);
                }
                FactoryDefinition adsDefinition = new FactoryDefinition(0);
                h7.b_2 adsBean = new h7.b_2(rootQualifier, p_2.a(AdsManager.class), adsDefinition, 2);
                module.a(new j7.a_2(adsBean));
                FactoryDefinition holderDefinition = new FactoryDefinition(1);
                h7.b_2 holderBean = new h7.b_2(rootQualifier, p_2.a(TypedHolder.class), holderDefinition, 2);
                module.a(new j7.a_2(holderBean));
                return unit;
            case 1:
                // Logs each received product under the activity's billing tag, after a separator
                // line.
                List it = (List) obj;
                int i = StartingActivity.defaultFlag;
                StartingActivity this$02 = (StartingActivity) outer;
                h_2.e(this$02, "this$0");
                String str = this$02.billingTag;
                Log.d(str,
                        "--------------------------------------------------------------");
                h_2.b(it);
                for (ProductDetail next : (List<ProductDetail>) it) {
                    Log.d(str, "Billing: initObservers: " + next);
                    if (next.productType == 1
                            && !h_2.a(next.productId, "com.belmera.livewallpaper.digitalclock")) {
                        h_2.a(next.productId, "inapp_product_id_2");
                    }
                }
                return unit;
            case 2:
                List list = (List) obj;
                int i2 = InAppActivity.initialState;
                InAppActivity this$03 = (InAppActivity) outer;
                h_2.e(this$03, "this$0");
                Log.d("BillingTAG", "Billing: initObservers: " + list);
                h_2.b(list);
                // Every product of type 1 writes its price into the headline, so with several the
                // last one wins.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ProductDetail next2 = (ProductDetail) it2.next();
                    if (next2.productType == 1) {
                        h_2.a(next2.productId, "com.belmera.livewallpaper.digitalclock");
                        Hb hb = this$03.binding;
                        // The price text is set only while the binding exists.
                        if (hb != null) {
                            ((TextView) hb.d).setText(
                                    "Get Unlimited lifetime Access for Just " + next2.price);
                        }
                    }
                }
                return unit;
            case 3:
                List it3 = (List) obj;
                int i3 = PremiumActivity.initFlag;
                PremiumActivity this$04 = (PremiumActivity) outer;
                h_2.e(this$04, "this$0");
                String str2 = this$04.billingTag;
                Log.d(str2,
                        "--------------------------------------------------------------");
                h_2.b(it3);
                for (ProductDetail next3 : (List<ProductDetail>) it3) {
                    Log.d(str2, "Billing: initObservers: " + next3);
                    // Subscription prices match on product id and plan id together; a plan not
                    // listed leaves its price text unchanged.
                    if (next3.productType == 1) {
                        if (!h_2.a(next3.productId, "inapp_product_id_1")) {
                            h_2.a(next3.productId, "inapp_product_id_2");
                        }
                    } else if (h_2.a(next3.productId, "bronze_product")
                            && h_2.a(next3.planId, "bronze-plan-weekly")) {
                        this$04.getBinding().weeklyPriceText.setText(next3.price);
                    } else if (h_2.a(next3.productId, "bronze_product")
                            && h_2.a(next3.planId, "bronze-plan-monthly")) {
                        this$04.getBinding().monthlyPriceText.setText(next3.price);
                    } else if (h_2.a(next3.productId, "bronze_product")
                            && h_2.a(next3.planId, "bronze-plan-yearly")) {
                        this$04.getBinding().yearlyPriceText.setText(next3.price);
                    }
                }
                return unit;
            default:
                // Koin start-up: registers the Android context first, then the app modules.
                e7.a_2 $this$startKoin = (e7.a_2) obj;
                int i4 = App.initialValue;
                App this$05 = (App) outer;
                h_2.e(this$05, "this$0");
                h_2.e($this$startKoin, "$this$startKoin");
                Context androidContext = this$05.getApplicationContext();
                h_2.d(androidContext, "getApplicationContext(...)");
                b0_2 koin = $this$startKoin.a;
                // levelEnabled and logger.p(2) query the same logger; level 2 gates the info
                // messages.
                boolean levelEnabled = ((p5.d_2) koin.d).p(2);
                p5.d_2 logger = (p5.d_2) koin.d;
                if (levelEnabled && logger.p(2)) {
                    p5.d_2.o(2, "[init] declare Android Context");
                }
                // An Application context goes through the L6.j builder; any other Context is
                // declared directly as a Context bean.
                if (androidContext instanceof Application) {
                    L6.j contextModuleBuilder = new L6.j(androidContext, 3);
                    l7.a_2 contextModule = new l7.a_2(false);
                    contextModuleBuilder.h(contextModule);
                    // The context module always loads with override allowed, while app modules use
                    // the startKoin setting.
                    koin.n(k_2.B(contextModule), true);
                } else {
                    l7.a_2 contextModule = new l7.a_2(false);
                    c7.a_2 contextDefinition = new c7.a_2(androidContext, 1);
                    h7.b_2 contextBean = new h7.b_2(rootQualifier, p_2.a(Context.class), contextDefinition, 1);
                    j7.c_2 contextFactory = new j7.c_2(contextBean);
                    contextModule.a(contextFactory);
                    if (contextModule.a) {
                        contextModule.b(contextFactory);
                    }
                    koin.n(k_2.B(contextModule), true);
                }
                List module2 = (List) new AppModules(this$05).modules;
                h_2.e(module2, "modules");
                boolean timed = logger.p(2);
                boolean allowOverride = $this$startKoin.b;
                // Timing runs only when level 2 is on; nanoseconds divided by 1e6 give ms, e.g.
                // 2,500,000 ns is 2.5 ms.
                if (timed) {
                    long nanoTime = System.nanoTime();
                    koin.n(module2, allowOverride);
                    double elapsedMs = (System.nanoTime() - nanoTime) / 1E06;
                    p5.d_2.o(2,
                            "loaded " + ((ConcurrentHashMap) ((b0_2) koin.c).c).size() + " definitions in " + elapsedMs
                            + " ms");
                } else {
                    koin.n(module2, allowOverride);
                }
                return unit;
        }
    }
}
