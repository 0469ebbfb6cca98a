/*
 * Drives purchase handling and product-detail queries against a billing client wrapper.
 * acknowledgePurchases counts and logs purchases whose c() is false and sends an acknowledge
 * request for each of them. For every other purchase it launches ProductMatchCoroutine on the IO
 * dispatcher. acknowledgePurchase sends a consume request whose response goes to a MapCallback.
 * queryProductDetails checks the client and the list, starts a deferred result, then either
 * answers at once with an error result or runs a query task with a timeout, and finally suspends
 * on the deferred.
 */
package billing2;

import app.billing.callbacks.PurchaseCheckCallback;
import app.billing.client.AcknowledgeParams;
import app.billing.client.BillingClientWrapper;
import app.billing.client.BillingResults;
import app.billing.client.ErrorEvents;
import app.billing.client.OfferDetails;
import app.billing.client.PricingPhase;
import app.billing.client.ProductDetails;
import app.billing.error.BillingErrorCode;
import app.billing.logging.BillingErrorLogger;
import app.billing.params.ConsumeParams;
import app.billing.query.BillingCallback;
import app.billing.task.QueryTask;
import app.billing3.BillingResult;
import app.codec.WallpaperHost;
import app.collections.EmptyResult;
import app.core.MapCallback;
import app.coroutines.BuildersKt;
import app.coroutines.DeferredResult;
import app.coroutines.Dispatchers;
import app.coroutines.impl.BaseContinuation;
import app.timeout.TimeoutTask;
import app.util.Intrinsics;
import ads.remote.AppFlags;
import json.PricingPhases;

import android.util.Log;

import androidx.lifecycle.b0_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class BillingManager {

    public final BillingClientWrapper billingClient;

    public BillingManager(BillingClientWrapper billingClientWrapper) {
        this.billingClient = billingClientWrapper;
    }

    /**
     * A one-entry list returns that entry directly. Otherwise this returns the phase with the
     * lowest priceMicros, and the strict comparison keeps the first phase on ties. Example: prices
     * 4990000, 0, 0 select the second phase. An empty list skips the loop and returns null.
     */
    public static PricingPhase selectCheapestPhase(OfferDetails offer) {
        PricingPhases pricingPhases = offer.pricingPhases;
        if (((ArrayList) pricingPhases.pricingPhaseList).size() == 1) {
            return (PricingPhase) ((ArrayList) pricingPhases.pricingPhaseList).get(0);
        }
        PricingPhase cheapestPhase = null;
        long cheapestPrice = Long.MAX_VALUE;
        ArrayList phases = (ArrayList) pricingPhases.pricingPhaseList;
        Intrinsics.checkNotNullExpressionValue(phases, "offer.pricingPhases.pricingPhaseList");
        for (PricingPhase pricingPhase : (ArrayList<PricingPhase>) phases) {
            long price = pricingPhase.priceMicros;
            if (price < cheapestPrice) {
                cheapestPhase = pricingPhase;
                cheapestPrice = price;
            }
        }
        return cheapestPhase;
    }

    public final void acknowledgePurchases(List purchases, List requestedProductIds) {
        int pendingCount;
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        Iterable<Purchase> purchaseList = (Iterable) purchases;
        boolean empty = purchaseList instanceof Collection;
        // The count covers only purchases whose c() is false, and a count that wraps negative
        // throws ArithmeticException. A non-Collection iterable is always walked, while an empty
        // collection goes straight to zero.
        if (!empty || !((Collection) purchaseList).isEmpty()) {
            pendingCount = 0;
            for (Purchase purchase : purchaseList) {
                if (!purchase.c() && (pendingCount = pendingCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        } else {
            pendingCount = 0;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("checkForAcknowledgements: ");
        sb.append(pendingCount);
        sb.append(" purchase(s) needs to be acknowledge");
        Log.i("BillingManager", sb.toString());

        // A second pass over the same purchases, so the logged count matches the number of
        // acknowledge requests sent below.
        for (Purchase purchase : purchaseList) {
            if (!purchase.c()) {
                String token = purchase.b();
                // A null token throws partway through the loop. Requests already sent for earlier
                // purchases stand, and later purchases are not processed.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                AcknowledgeParams params = new AcknowledgeParams();
                params.purchaseToken = token;

                PurchaseCheckCallback callback = new PurchaseCheckCallback(this, purchase, requestedProductIds, 7);
                billingClient.acknowledge(params, callback);
            } else {
                BuildersKt.launch(BuildersKt.scope(Dispatchers.IO), null,
                        new ProductMatchCoroutine(purchase, this, requestedProductIds, null), 3);
            }
        }
    }

    /**
     * Builds ConsumeParams, not acknowledge params, from the purchase token. The map and the int
     * are handed unchanged to the MapCallback that receives the consume response.
     */
    public final void acknowledgePurchase(Purchase purchase, HashMap products, int total) {
        String token = purchase.b();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        ConsumeParams params = new ConsumeParams();
        params.purchaseToken = token;

        MapCallback callback = new MapCallback(products, total);
        billingClient.consume(params, callback);
    }

    /**
     * Returns EmptyResult.INSTANCE without suspending when the client is not ready or the list is
     * empty, logging a distinct error code for each case. Otherwise it returns whatever
     * producer.await() yields.
     */
    public final Object queryProductDetails(ArrayList productList, BaseContinuation continuation) {
        if (!billingClient.isReady()) {
            BillingErrorLogger.log(BillingErrorCode.CONNECTION_INVALID);
            return EmptyResult.INSTANCE;
        }
        if (productList.isEmpty()) {
            BillingErrorLogger.log(BillingErrorCode.USER_QUERY_LIST_EMPTY);
            return EmptyResult.INSTANCE;
        }

        WallpaperHost consumer = new WallpaperHost(27);

        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        // Types are collected without play_pass_subs, so a list of subs and play_pass_subs passes.
        // A list of inapp and subs gives two distinct types and throws IllegalArgumentException.
        HashSet<String> uniqueTypes = new HashSet<>();
        for (Object item : productList) {
            String type = ((ProductDetails) item).productType;
            if (!"play_pass_subs".equals(type)) {
                uniqueTypes.add(type);
            }
        }

        if (uniqueTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }

        consumer.params = e_2.y(productList);
        BillingCallback callback = new BillingCallback();
        callback.request = (e_2) consumer.params;

        // The deferred is started before any request is made. responseHandler is built around it
        // and receives the result in every branch below, including the immediate error branches.
        DeferredResult producer = new DeferredResult(1, AppFlags.toDeferred(continuation));
        producer.start();

        WallpaperHost responseHandler = new WallpaperHost(producer, 26);

        // Readiness is checked again at this point. Not ready, or product details unsupported,
        // posts an error event to responseLiveData and responds at once with the matching result
        // and an empty list.
        if (!billingClient.isReady()) {
            b0_2 liveData = billingClient.responseLiveData;
            BillingResult billingResult = BillingResults.DISCONNECTED;
            liveData.v(ErrorEvents.create(2, 7, billingResult));
            responseHandler.respond(billingResult, new ArrayList());
        } else if (!billingClient.productDetailsSupported) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Querying product details is not supported.");
            b0_2 liveData = billingClient.responseLiveData;
            BillingResult billingResult = BillingResults.FEATURE_NOT_SUPPORTED;
            liveData.v(ErrorEvents.create(20, 7, billingResult));
            responseHandler.respond(billingResult, new ArrayList());
        } else {
            // Runs the query task on the client's handler with a 30000 ms timeout, which is
            // handled by the TimeoutTask. A null return from executeAsync counts as a failure: the
            // client's disconnected result is posted and answered with an empty list.
            Object future = billingClient.executeAsync(
                    new QueryTask(billingClient, callback, responseHandler, 3),
                    30000L,
                    new TimeoutTask(2, billingClient, responseHandler, false),
                    billingClient.getHandler());
            if (future == null) {
                BillingResult billingResult = billingClient.disconnectedResult();
                billingClient.responseLiveData.v(ErrorEvents.create(25, 7, billingResult));
                responseHandler.respond(billingResult, new ArrayList());
            }
        }

        return producer.await();
    }
}
