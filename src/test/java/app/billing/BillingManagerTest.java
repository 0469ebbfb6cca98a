/*
 * Drives BillingManager as the paywall screens do and checks what reaches the screen listener, the
 * purchase listener and BillingRepository's premium state. connect swaps the real Play client for
 * a FakeBillingClient through the manager's client factory and keeps the purchases listener the
 * manager registers. Tests then push purchase updates through that listener, as Play would.
 * Results may arrive on other threads or be posted to the main looper, so the recording lists are
 * thread-safe, and await polls while idling the looper until a condition holds.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.repository.BillingRepository;
import billing.ProductDetail;
import billing.PurchaseDetail;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestProductDetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import listener.BillingClientListener;
import listener.BillingUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The billing layer as the paywall screens drive it: BillingManager.startConnection with the
 * screens' ids (consumable, non-consumable = the package, subscription "bronze_product"), over the
 * Play Billing client (the real one, which cannot connect here, or a test's FakeBillingClient).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {
    /**
     * Also used as packageName inside every purchase JSON built by purchase().
     */
    private static final String LIFETIME = "com.belmera.livewallpaper.digitalclock";
    private static final String SUBS = "bronze_product";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write lists because billing callbacks may append from other threads while await
     * reads them.
     */
    private final List<String> connections = new CopyOnWriteArrayList<>();
    private final List<List<PurchaseDetail>> restores = new CopyOnWriteArrayList<>();
    private final List<String> updates = new CopyOnWriteArrayList<>();

    /**
     * Records each connection result as "isConnected: message", so a test checks success by the
     * prefix.
     */
    private final BillingClientListener screen = new BillingClientListener() {
        @Override
        public void onClientConnected(boolean isConnected, String message) {
            connections.add(isConnected + ": " + message);
        }

        @Override
        public void onProductDetailsLoaded(List<PurchaseDetail> purchases) {
            restores.add(purchases);
        }
    };

    /**
     * Records each purchase outcome as "success: message", the same shape as connections.
     */
    private final BillingUpdateListener buyer = (message, success) -> updates.add(success + ": " + message);

    /**
     * With null the manager keeps its own client factory, so the real Play client is used.
     * Otherwise the factory returns the fake and hands it the manager's PurchasesUpdatedListener.
     * No consumable ids are passed.
     */
    private BillingManager connect(FakeBillingClient fake) {
        BillingManager manager = new BillingManager(app);
        if (fake != null) {
            manager.setClientFactory((context, listener) -> {
                fake.purchasesListener = listener;
                return fake;
            });
        }
        manager.startConnection(Collections.emptyList(), Collections.singletonList(LIFETIME), Collections.singletonList(SUBS), screen);
        return manager;
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, then one
     * last idle. It fails with "timed out" if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * A new BillingRepository on each call, so the answer comes from what the repository reads,
     * not from the manager instance.
     */
    private boolean premium() {
        return new BillingRepository(app).isPremium();
    }

    /**
     * One pricing phase as JSON. micros is the price times 1,000,000, e.g. $1.49 gives 1490000.
     */
    private static String phase(String price, long micros, String period) {
        return "{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1,\"billingCycleCount\":0}";
    }

    /**
     * A subscription base plan as JSON; its offer token is "token-" plus the plan id.
     */
    private static String plan(String planId, String... phases) {
        return "{\"basePlanId\":\"" + planId + "\",\"offerIdToken\":\"token-" + planId + "\",\"offerTags\":[],\"pricingPhases\":["
                + String.join(",", phases) + "]}";
    }

    /** The store's products: the lifetime product and the subscription's three plans. */
    private static FakeBillingClient store() throws Exception {
        FakeBillingClient fake = new FakeBillingClient();
        fake.products.add(TestProductDetails.of("{\"productId\":\"" + LIFETIME + "\",\"type\":\"inapp\",\"title\":\"Lifetime\",\"name\":\"Lifetime\","
                + "\"skuDetailsToken\":\"t1\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$9.99\",\"priceAmountMicros\":9990000,"
                + "\"priceCurrencyCode\":\"USD\",\"offerIdToken\":\"token-lifetime\"}}"));
        fake.products.add(TestProductDetails.of("{\"productId\":\"" + SUBS + "\",\"type\":\"subs\",\"title\":\"Premium\",\"name\":\"Premium\","
                + "\"skuDetailsToken\":\"t2\",\"subscriptionOfferDetails\":["
                + plan("bronze-plan-weekly", phase("$1.49", 1490000, "P1W")) + ","
                + plan("bronze-plan-monthly", phase("$3.99", 3990000, "P1M")) + ","
                + plan("bronze-plan-yearly", phase("Free", 0, "P1W"), phase("$19.00", 19000000, "P1Y")) + "]}"));
        return fake;
    }

    /**
     * Builds a Play purchase for one product. rawState is written straight into purchaseState, and
     * the token is "token-of-" plus the product id, which is what acknowledgedTokens is matched
     * against.
     */
    private static Purchase purchase(String productId, int rawState, boolean acknowledged) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + LIFETIME + "\",\"productIds\":[\"" + productId + "\"],"
                + "\"purchaseTime\":1700000000000,\"purchaseState\":" + rawState + ",\"purchaseToken\":\"token-of-" + productId + "\","
                + "\"acknowledged\":" + acknowledged + ",\"autoRenewing\":false}", "signature");
    }

    @Test
    public void withoutThePlayStoreTheConnectionFailsAndTheUserStaysUnpaid() throws Exception {
        // The real client cannot connect under Robolectric, so only the failed connection is
        // reported.
        BillingManager manager = connect(null);
        await(() -> !connections.isEmpty());

        assertTrue(connections.get(0), connections.get(0).startsWith("false"));
        assertFalse(premium());
        assertNull(manager.getProductDetailsLiveData().getValue());
        assertTrue(restores.isEmpty());
    }

    @Test
    public void postedProductsCarryThePriceOfTheirPlan() throws Exception {
        BillingManager manager = connect(store());
        await(() -> manager.getProductDetailsLiveData().getValue() != null);

        List<ProductDetail> products = manager.getProductDetailsLiveData().getValue();
        // One lifetime product plus the subscription's three plans gives 4 entries, one per plan.
        assertEquals(4, products.size());
        for (ProductDetail product : products) {
            String plan = product.productType + " " + product.productId + " " + product.planId;
            String price = product.price + " " + product.priceAmountMicros + " " + product.planTitle + " " + product.freeTrialDays;
            // The lifetime entry has an empty planId and an empty planTitle, hence the two spaces
            // in its expected price line. Subscription entries have type 2, the lifetime one type
            // 1. The yearly price is expected as "$19" although its phase's formattedPrice is
            // "$19.00".
            switch (product.planId) {
                case "":
                    assertEquals("1 " + LIFETIME + " ", plan);
                    assertEquals("$9.99 9990000  0", price);
                    break;
                case "bronze-plan-weekly":
                    assertEquals("$1.49 1490000 Weekly 0", price);
                    break;
                case "bronze-plan-monthly":
                    assertEquals("$3.99 3990000 Monthly 0", price);
                    break;
                default:
                    assertEquals("2 " + SUBS + " bronze-plan-yearly", plan);
                    assertEquals("$19 19000000 Yearly 7", price);
            }
        }
    }

    @Test
    public void ownedPurchasesRestoredOnConnectMakeTheUserPremium() throws Exception {
        FakeBillingClient fake = store();
        // An unacknowledged subscription purchase already owned before connecting. The restore on
        // connect must report it, acknowledge its token exactly once and make the user premium.
        fake.owned.add(purchase(SUBS, 0, false));
        connect(fake);
        await(() -> !restores.isEmpty());

        assertEquals(1, restores.get(0).size());
        assertEquals(SUBS, restores.get(0).get(0).productId);
        assertEquals(Collections.singletonList("token-of-" + SUBS), fake.acknowledgedTokens);
        assertTrue(premium());
    }

    @Test
    public void aBoughtLifetimePurchaseIsAcknowledgedAndMakesTheUserPremium() throws Exception {
        FakeBillingClient fake = store();
        BillingManager manager = connect(fake);
        // Waits for the connect-time restore and the posted products, so the purchase below is the
        // second restore.
        await(() -> !restores.isEmpty() && manager.getProductDetailsLiveData().getValue() != null);
        assertFalse(premium());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.makeInAppPurchase(activity, LIFETIME, buyer);
        // The fake records the launched flow but never answers it; the next lines play Play's
        // answer.
        assertEquals(1, fake.launchedFlows.size());
        // Play answers the flow: the product is bought (state purchased, not yet acknowledged).
        Purchase bought = purchase(LIFETIME, 0, false);
        // Added to owned before notifying, so the restore that follows the update finds it.
        fake.owned.add(bought);
        fake.purchasesListener.onPurchasesUpdated(FakeBillingClient.result(BillingResponseCode.OK), Collections.singletonList(bought));
        await(() -> !updates.isEmpty() && restores.size() == 2);

        assertTrue(fake.acknowledgedTokens.contains("token-of-" + LIFETIME));
        assertTrue(updates.get(0), updates.get(0).startsWith("true"));
        assertTrue(premium());
    }

    @Test
    public void aPendingOrFailedPurchaseDoesNotMakeTheUserPremium() throws Exception {
        FakeBillingClient fake = store();
        BillingManager manager = connect(fake);
        // Registers the purchase listener without launching a flow, so updates pushed below still
        // reach buyer.
        manager.setUpdateListener(buyer);
        await(() -> !restores.isEmpty());

        // Raw state 4, unlike the raw state 0 used for the bought purchases above.
        Purchase pending = purchase(LIFETIME, 4, false);
        fake.owned.add(pending);
        fake.purchasesListener.onPurchasesUpdated(FakeBillingClient.result(BillingResponseCode.OK), Collections.singletonList(pending));
        await(() -> !updates.isEmpty() && restores.size() == 2);
        // An ERROR result with no purchase list; its debug message "code 6" is passed through to
        // buyer unchanged.
        fake.purchasesListener.onPurchasesUpdated(FakeBillingClient.result(BillingResponseCode.ERROR), null);
        await(() -> updates.size() == 2);

        assertEquals(Arrays.asList("false: Failed to make transaction", "false: code 6"), updates);
        // The second restore lists nothing even though the raw-state-4 purchase is in owned, and
        // nothing was acknowledged.
        assertTrue(restores.get(1).isEmpty());
        assertTrue(fake.acknowledgedTokens.isEmpty());
        assertFalse(premium());
    }
}
