/*
 * Stands in for the Play Billing client in tests. A test fills it with product details and owned
 * purchases; setup, product queries, purchase queries, acknowledgement and consumption then answer
 * synchronously through the caller's listener. Launched flows and acknowledged tokens are recorded
 * for assertions, and purchase updates come only from a test calling purchasesListener. Product
 * and purchase queries match against the products a test added, so a purchase counts only if its
 * product is also in products. Calls for alternative billing, external offers, in-app messages and
 * billing config throw UnsupportedOperationException.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingProgramAvailabilityListener;
import com.android.billingclient.api.BillingProgramReportingDetailsListener;
import com.android.billingclient.api.BillingProgramReportingDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.LaunchExternalLinkParams;
import com.android.billingclient.api.LaunchExternalLinkResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Play Store for the tests: it answers setup with setupCode, serves the products and owned
 * purchases a test gives it, and records acknowledgements and launched flows. Only a test's own
 * call puts a purchase in it.
 */
public class FakeBillingClient extends BillingClient {
    /**
     * A test may set a non-OK code before connecting; startConnection then leaves the client not
     * ready.
     */
    public int setupCode = BillingResponseCode.OK;
    /**
     * Copy-on-write lists, because tests fill and read them while the manager's callbacks may run
     * on other threads.
     */
    public final List<ProductDetails> products = new CopyOnWriteArrayList<>();
    public final List<Purchase> owned = new CopyOnWriteArrayList<>();
    public final List<String> acknowledgedTokens = new CopyOnWriteArrayList<>();
    public final List<BillingFlowParams> launchedFlows = new CopyOnWriteArrayList<>();
    /**
     * Set by the manager's client factory in the test's connect; volatile so the test thread sees
     * it.
     */
    public volatile PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    /**
     * Every answer carries the debug message "code N", which is how messages such as "code 6"
     * reach the listeners.
     */
    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("code " + code).build();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // ready is set before the listener runs, so a listener that checks isReady sees the new
        // state.
        ready = setupCode == BillingResponseCode.OK;
        listener.onBillingSetupFinished(result(setupCode));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // zza() is the params' product list and Product.zza() its id (billing 8.3.0 names).
        List<String> ids = new ArrayList<>();
        for (Object product : params.zza()) {
            ids.add(((QueryProductDetailsParams.Product) product).zza());
        }
        // Only products whose ids were asked for are returned; unknown ids are ignored, and the
        // result is OK even when none match.
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : products) {
            if (ids.contains(details.getProductId())) {
                found.add(details);
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult.create(found, Collections.emptyList()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // zza() is the queried product type (billing 8.3.0 name).
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            for (ProductDetails details : products) {
                // A purchase is returned only if one of its products is a known product of the
                // queried type, so purchases for products not in products are never listed. The
                // break keeps a purchase from being added twice.
                if (purchase.getProducts().contains(details.getProductId()) && details.getProductType().equals(params.zza())) {
                    found.add(purchase);
                    break;
                }
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), found);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only recorded and answered OK; purchasesListener is not called here, since tests deliver
        // the outcome themselves.
        launchedFlows.add(params);
        return result(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Records the token but leaves the Purchase in owned unchanged, so a later query still
        // returns it as it was added.
        acknowledgedTokens.add(params.getPurchaseToken());
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Answers OK without removing the purchase from owned.
        listener.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken());
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported.
        return result(BillingResponseCode.OK);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener listener) {
        // This and the following overrides throw, so any use of these billing features makes the
        // test fail at once.
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createBillingProgramReportingDetailsAsync(BillingProgramReportingDetailsParams params, BillingProgramReportingDetailsListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isBillingProgramAvailableAsync(int program, BillingProgramAvailabilityListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void launchExternalLink(Activity activity, LaunchExternalLinkParams params, LaunchExternalLinkResponseListener listener) {
        throw new UnsupportedOperationException();
    }
}
