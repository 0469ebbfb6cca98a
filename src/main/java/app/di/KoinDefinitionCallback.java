/*
 * Acts as several Kotlin lambdas in one class, with kind choosing the body. Kind 0 is a Koin
 * module body that registers AnalyticsService as a singleton and AdsManager as a factory. Kinds 1
 * to 3 observe lists of ProductDetail for StartingActivity, InAppActivity and PremiumActivity,
 * logging them and showing prices. Any other kind is the startKoin body for App: it declares the
 * Android context and then loads the modules from a new AppModules. receiver must be of the type
 * its kind expects or the cast throws ClassCastException, and every branch returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import org.koin.core.Koin;

import app.ads3.AdsManager;
import app.modules.AppModules;
import app.services.AnalyticsService;
import billing.ProductDetail;
import com.belmera.livewallpaper.digitalclock.App;
import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;
import com.google.android.gms.internal.ads.Hb;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.KoinApplication;
import org.koin.core.registry.ScopeRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class KoinDefinitionCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2 or 3, and any other value for the startKoin body.
     */
    public final int kind;
    /**
     * The enclosing object of the lambda, cast in each branch to AppModules, an activity or App.
     */
    public final Object receiver;

    public KoinDefinitionCallback(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both bean definitions below are placed in Koin's root scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Unit unit = Unit.INSTANCE;
        final Object outer = this.receiver;
        switch (this.kind) {
            case 0:
                Module module = (Module) obj;
                AppModules this$0 = (AppModules) outer;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Kind 0 of SingleDefinition builds the AnalyticsService from the module owner's
                // application.
                SingleDefinition singleDefinition = new SingleDefinition(this$0, 0);
                // No qualifier (null) and an empty list of secondary types, so the bean is found
                // only by AnalyticsService itself.
                BeanDefinition singleBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, singleDefinition, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory singleOf = new SingleInstanceFactory(singleBean);
                // Registers the factory under the primary type, the only key this bean has.
                module.indexPrimaryType(singleOf);
                // A module created at start also lists the singleton as eager, so it can be built
                // when modules load instead of on the first get.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(singleOf);
                }
                FactoryDefinition adsDefinition = new FactoryDefinition(0);
                // Kind.Factory makes Koin run the definition on every request, so each get returns
                // a new AdsManager.
                BeanDefinition adsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsManager.class), null, adsDefinition, Kind.Factory, CollectionsKt.emptyList());
                // Factories are never added to the eager list, so no AdsManager exists until one
                // is requested.
                module.indexPrimaryType(new FactoryInstanceFactory(adsBean));
                return unit;
            case 1:
                List it = (List) obj;
                int i = StartingActivity.defaultFlag;
                StartingActivity this$02 = (StartingActivity) outer;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Logs go under the activity's own billing tag.
                String str = this$02.billingTag;
                // A separator line marks the start of each emitted list in the log.
                Log.d(str,
                        "--------------------------------------------------------------");
                // A null list throws here before any product is logged.
                Intrinsics.checkNotNull(it);
                for (ProductDetail next : (List<ProductDetail>) it) {
                    // Each product is logged on its own line, in list order.
                    Log.d(str, "Billing: initObservers: " + next);
                    if (next.productType == 1
                            && !Intrinsics.areEqual(next.productId, "com.belmera.livewallpaper.digitalclock")) {
                        Intrinsics.areEqual(next.productId, "inapp_product_id_2");
                    }
                }
                return unit;
            case 2:
                List list = (List) obj;
                int i2 = InAppActivity.initialState;
                InAppActivity this$03 = (InAppActivity) outer;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Logs the whole list at once under a fixed tag.
                Log.d("BillingTAG", "Billing: initObservers: " + list);
                // A null emission throws NullPointerException before the loop runs.
                Intrinsics.checkNotNull(list);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ProductDetail next2 = (ProductDetail) it2.next();
                    // Only products of type 1 set the price text, so when several type 1 products
                    // arrive the last one wins: prices "2" then "3" leave the text ending in "3".
                    if (next2.productType == 1) {
                        Intrinsics.areEqual(next2.productId, "com.belmera.livewallpaper.digitalclock");
                        Hb hb = this$03.binding;
                        // With no binding the text update is skipped and no exception is thrown.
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
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Logs use the activity's billing tag, as in kind 1.
                String str2 = this$04.billingTag;
                Log.d(str2,
                        "--------------------------------------------------------------");
                // A null list throws before any price is touched.
                Intrinsics.checkNotNull(it3);
                for (ProductDetail next3 : (List<ProductDetail>) it3) {
                    Log.d(str2, "Billing: initObservers: " + next3);
                    // Type 1 products set no text; the other products are matched by productId
                    // together with planId.
                    if (next3.productType == 1) {
                        if (!Intrinsics.areEqual(next3.productId, "inapp_product_id_1")) {
                            Intrinsics.areEqual(next3.productId, "inapp_product_id_2");
                        }
                    } else if (Intrinsics.areEqual(next3.productId, "bronze_product")
                            && Intrinsics.areEqual(next3.planId, "bronze-plan-weekly")) {
                        this$04.getBinding().weeklyPriceText.setText(next3.price);
                    } else if (Intrinsics.areEqual(next3.productId, "bronze_product")
                            && Intrinsics.areEqual(next3.planId, "bronze-plan-monthly")) {
                        // Duplicate entries for one plan leave the last price shown.
                        this$04.getBinding().monthlyPriceText.setText(next3.price);
                    } else if (Intrinsics.areEqual(next3.productId, "bronze_product")
                            && Intrinsics.areEqual(next3.planId, "bronze-plan-yearly")) {
                        this$04.getBinding().yearlyPriceText.setText(next3.price);
                    }
                }
                return unit;
            default:
                KoinApplication $this$startKoin = (KoinApplication) obj;
                int i4 = App.initialValue;
                App this$05 = (App) outer;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                // The application context serves as the Android context, so no activity is held by
                // Koin.
                Context androidContext = this$05.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(androidContext, "getApplicationContext(...)");
                Koin koin = $this$startKoin.getKoin();
                // Reads whether INFO logging is on before the context is declared.
                boolean levelEnabled = koin.getLogger().isAt(Level.INFO);
                org.koin.core.logger.Logger logger = koin.getLogger();
                // The init line is written only when INFO is enabled.
                if (levelEnabled && logger.isAt(Level.INFO)) {
                    logger.log(Level.INFO, "[init] declare Android Context");
                }
                if (androidContext instanceof Application) {
                    // The Application is declared as Context and Application through koin-android.
                    org.koin.android.ext.koin.KoinExtKt.androidContext($this$startKoin, androidContext);
                } else {
                    org.koin.android.ext.koin.KoinExtKt.androidContext($this$startKoin, androidContext);
                }
                // A new AppModules built from this App supplies the modules to load.
                List module2 = (List) new AppModules(this$05).modules;
                Intrinsics.checkNotNullParameter(module2, "modules");
                boolean timed = logger.isAt(Level.INFO);
                // When two definitions share a type, the later one replaces the earlier one
                // instead of failing the load.
                boolean allowOverride = true;
                // Loading is timed only when INFO logging is on, so the clock is not read
                // otherwise.
                if (timed) {
                    long nanoTime = System.nanoTime();
                    // The third argument false means eager instances are not created during this
                    // call.
                    koin.loadModules(module2, allowOverride, false);
                    // Nanoseconds are divided by 1E06 to give milliseconds: 2,500,000 ns logs as
                    // 2.5 ms.
                    double elapsedMs = (System.nanoTime() - nanoTime) / 1E06;
                    logger.log(Level.INFO,
                            "loaded " + koin.getInstanceRegistry().size() + " definitions in " + elapsedMs
                            + " ms");
                } else {
                    // Same load as the timed branch, with no timing and no log line.
                    koin.loadModules(module2, allowOverride, false);
                }
                return unit;
        }
    }
}
