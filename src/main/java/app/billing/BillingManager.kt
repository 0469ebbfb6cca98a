/*
 * Runs Google Play Billing for the app: it connects the client, queries product details and owned
 * purchases, starts purchases and keeps the premium flag in step with what the store reports.
 * Product ids go in through setUserQueries (or the connection callback) as (type, id) pairs in
 * productIds, and both query chains read that list. An in-app query runs first and hands off to
 * the subscription query when both types are registered, so the last step of a chain is the one
 * that reports. Purchase results come back through purchasesUpdatedListener into
 * onPurchasesUpdated, which acknowledges purchases and then runs a fresh restore. Listener
 * callbacks are switched onto the main thread, and background work runs under the shared job.
 */
package app.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProxyBillingActivity
import connection.BillingConnectionCallback
import event.ConsoleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import listener.BillingClientListener
import listener.BillingUpdateListener
import logger.EventLogger
import billing.ProductDetail
import billing.QueryProductDetail
import repository.ProductRepository
import app.billing2.completePurchases
import app.billing2.queryPurchaseTypes
import app.repository.BillingRepository
import billing.PurchaseDetail
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineStart
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class BillingManager(
    val appContext: Context,
) {
    /**
     * Replaced by each makeInAppPurchase call, so only the listener of the most recent purchase
     * attempt hears results.
     */
    var updateListener: BillingUpdateListener? = null

    /**
     * Set by startConnection; it receives connection state and the restored purchases.
     */
    var purchaseListener: BillingClientListener? = null

    /**
     * Built lazily on the first getBillingClient call, so a replacement clientFactory only takes
     * effect if it is set before that first call.
     */
    @get:JvmName("billingClientLazy") private val billingClient: BillingClient by lazy {
        clientFactory(appContext, purchasesUpdatedListener)
    }
    /**
     * Created lazily with this manager; acknowledgement, free-trial lookup and product-detail
     * queries all go through it.
     */
    @get:JvmName("repositoryLazy") private val repository: ProductRepository by lazy {
        ProductRepository(this)
    }
    private val session: ProductRepository by lazy {
        ProductRepository(this)
    }

    /**
     * Every raw purchase update lands here as a Pair of BillingResult and nullable purchase list.
     */
    val billingEventFlow = MutableSharedFlow<Any>()

    /**
     * Read-only view of billingEventFlow for outside collectors.
     */
    val billingEvents = billingEventFlow.asSharedFlow()

    /**
     * Receives a copy of productList once a product query chain finishes.
     */
    val productDetailsLive = MutableLiveData<List<ProductDetail>>()

    val productDetailsLiveData: MutableLiveData<List<ProductDetail>> = productDetailsLive

    // Pairs of (product type, product id) to query
    val productIds = ArrayList<Pair<String, String>>()
    val inAppPurchases = ArrayList<Any>()
    val subsPurchases = ArrayList<Any>()
    /**
     * Holds the ids of consumable products as strings, filled by setUserQueries and passed to
     * acknowledgePurchases so those products can be told apart from the others.
     */
    val consumedPurchases = ArrayList<Any>()
    /**
     * Pairs each parsed ProductDetail with its store ProductDetails (and its offer, for
     * subscriptions); makeInAppPurchase looks purchases up here. Entries are only ever appended.
     */
    val productDetailsList = ArrayList<QueryProductDetail>()
    /**
     * The parsed products that observers see, appended to by each processProductDetails call.
     */
    val productList = ArrayList<ProductDetail>()

    /**
     * Parent of the IO work and of the purchase collector, so cancelling it stops all of them; the
     * main-thread listener calls do not use it.
     */
    val job = Job()

    /** Builds the Play Billing client; a test may put its own client here before the first call. */
    var clientFactory: (Context, PurchasesUpdatedListener) -> BillingClient = { context, listener ->
        BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /** The premium state: the purchase path writes it, every screen reads it. */
    private val premiumState: BillingRepository by lazy {
        // Created lazily from the application context the first time premium state is written.
        BillingRepository(appContext)
    }

    // The owned (purchased) purchases that a restore gathers, and the details built from them
    val pendingPurchases = ArrayList<Purchase>()
    val purchaseDetails = ArrayList<PurchaseDetail>()

    /** Each restore's purchases, passed on to purchasesResult once connected. */
    val productFlow = MutableSharedFlow<ArrayList<PurchaseDetail>>()
    /**
     * Stays true once set, so a second collectPurchases call cannot start a second collector.
     */
    private var collecting = false

    /**
     * Forwards each purchase update as a (result, purchases) pair onto billingEventFlow; purchases
     * may be null.
     * Each update is then handled by onPurchasesUpdated.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        billingEventFlow.tryEmit(Pair(billingResult, purchases))
        // tryEmit does not suspend, so this client callback never blocks while it forwards the
        // update.
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * The outcome of a purchase flow: a purchase is handled and the owned ones restored again;
     * an owned item is restored; a cancel or an error is told to updateListener.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only OK and ITEM_ALREADY_OWNED lead to a restore; every other code just reports failure.
        // An already-owned item is reported as a success, because the user holds it.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                handlePurchase(purchases)
                // The restore starts right away and runs alongside the asynchronous
                // acknowledgement started by handlePurchase.
                fetchPurchases()
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                EventLogger.log(ConsoleEvent.PURCHASING_ALREADY_OWNED)
                fetchPurchases()
                onPurchaseResultMain(true, ConsoleEvent.PURCHASING_ALREADY_OWNED.message)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                EventLogger.log(ConsoleEvent.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED)
                onPurchaseResultMain(false, ConsoleEvent.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED.message)
            }
            else -> {
                EventLogger.log(ConsoleEvent.PURCHASING_FAILURE)
                onPurchaseResultMain(false, billingResult.debugMessage)
            }
        }
    }

    /**
     * A completed purchase is acknowledged (and consumed when consumable); once acknowledged the
     * user is premium. A pending or failed one grants nothing.
     */
    fun handlePurchase(purchases: List<Purchase>?) {
        // A null list produces one failure report. An empty list produces no report at all,
        // because the loop never runs.
        if (purchases == null) {
            EventLogger.log(ConsoleEvent.PURCHASING_NO_PURCHASES_FOUND)
            onPurchaseResultMain(false, ConsoleEvent.PURCHASING_NO_PURCHASES_FOUND.message)
            return
        }
        // Every purchase in the list leads to its own listener call. Two purchased items, for
        // example, give two onUpdate calls, one for each acknowledgement result.
        for (purchase in purchases) {
            // A PENDING purchase also falls into this branch, so the user hears a failure and
            // nothing is granted until a later update or restore shows it as purchased.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                EventLogger.log(ConsoleEvent.PURCHASING_FAILURE)
                onPurchaseResultMain(false, ConsoleEvent.PURCHASING_FAILURE.message)
                continue
            }
            EventLogger.log(ConsoleEvent.PURCHASING_SUCCESSFULLY)
            getRepository().acknowledgePurchases(listOf(purchase), consumedPurchases.toList()) { acknowledged ->
                if (acknowledged) {
                    // This path only ever turns premium on; purchasesResult is the only place
                    // shown that can turn it off.
                    premiumState.setPremium(true)
                }
                onPurchaseResultMain(acknowledged, if (acknowledged) "Successfully Consumed" else "Failed to acknowledge the purchase")
            }
        }
    }

    /** Tells updateListener, on the main thread, how a purchase ended. */
    fun onPurchaseResultMain(isSuccess: Boolean, message: String) {
        // Each call makes a fresh main-thread scope that is not tied to job, so these reports
        // still run after job is cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            updateListener?.onUpdate(message, isSuccess)
        }
    }

    /** Registers the ids to query: consumable and non-consumable ones as "inapp", the rest as "subs". */
    fun setUserQueries(consumableIds: List<*>, inAppIds: List<*>, subsIds: List<*>) {
        // Both lists are cleared first, so each call replaces the previous registration rather
        // than adding to it.
        productIds.clear()
        consumedPurchases.clear()
        (consumableIds + inAppIds).forEach { productIds.add(Pair("inapp", it.toString())) }
        subsIds.forEach { productIds.add(Pair("subs", it.toString())) }
        // Consumable ids are stored twice: as "inapp" query ids and here. For example, consumable
        // ["coins"], in-app ["pro"] and subs ["vip"] give productIds [("inapp","coins"),
        // ("inapp","pro"), ("subs","vip")] and consumedPurchases ["coins"].
        consumableIds.forEach { consumedPurchases.add(it.toString()) }
    }

    /** Restores the owned purchases of the registered types ("inapp" first, then "subs"). */
    fun fetchPurchases() {
        // Each restore starts from an empty list, because onPurchasesResponse only ever appends to
        // it.
        pendingPurchases.clear()
        // toList() takes a snapshot, so the scan is not affected if productIds is changed at the
        // same time.
        val hasInApp = productIds.toList().any { it.first == "inapp" }
        val hasSubs = productIds.toList().any { it.first == "subs" }
        when {
            // hasSubs becomes the notify flag, so the subscription query is chained only when
            // subscription ids exist. With one "inapp" pair and one "subs" pair, the inapp answer
            // triggers the subs query, and the subs answer completes the restore.
            hasInApp -> queryProductsForType("inapp", hasSubs)
            hasSubs -> queryProductsForType("subs", false)
            else -> CoroutineScope(Dispatchers.IO + job).launch { completePurchases() }
        }
    }

    /** Queries the store's products for the registered ids; they reach productDetailsLiveData. */
    fun fetchStoreProducts() {
        // Runs under job on the IO dispatcher, so cancelling job stops a query that is in
        // progress.
        CoroutineScope(Dispatchers.IO + job).launch { queryPurchaseTypes() }
    }

    /**
     * The owned purchases of one type: the purchased ones are kept (a pending one is not owned
     * yet). "inapp" with notify goes on to "subs"; the last answer completes the restore.
     */
    fun onPurchasesResponse(productType: String, notify: Boolean, result: BillingResult, purchases: List<Purchase>) {
        Log.i(TAG, "BillingRepository: $productType -> Purchases: $purchases")
        // A failed answer adds nothing, but the chain still goes on to the next type or to
        // completion, so one failing type does not stall the restore.
        val ok = result.responseCode == BillingClient.BillingResponseCode.OK
        if (ok) {
            pendingPurchases.addAll(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }
        if (productType == "inapp") {
            EventLogger.log(if (ok) ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS else ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED)
        } else {
            EventLogger.log(if (ok) ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS else ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED)
        }
        // notify is only true on an inapp pass started by fetchPurchases; the chained subs pass
        // always passes false, so the chain ends there.
        if (productType == "inapp" && notify) {
            queryProductsForType("subs", false)
        } else {
            CoroutineScope(Dispatchers.IO + job).launch { completePurchases() }
        }
    }

    /** Starts passing each restore's purchases on to purchasesResult, on the main thread. */
    fun collectPurchases() {
        if (collecting) {
            return
        }
        collecting = true
        // UNDISPATCHED starts the collector in the calling thread right away, so it is subscribed
        // before this method returns. Without it, a restore that emits before the first dispatch
        // could be lost, because a shared flow with no replay drops emissions nobody is
        // collecting.
        CoroutineScope(Dispatchers.Main + job).launch(start = CoroutineStart.UNDISPATCHED) {
            productFlow.collect { purchasesResult(it) }
        }
    }

    /** The restored purchases: the user is premium while one is owned; the listener hears them. */
    fun purchasesResult(purchases: List<PurchaseDetail>) {
        // An empty restore turns premium off, so losing every owned purchase removes premium on
        // the next restore.
        premiumState.setPremium(purchases.isNotEmpty())
        purchaseListener?.onProductDetailsLoaded(purchases)
    }

    /** Buys the in-app (lifetime) product productId, once its details have been queried. */
    fun makeInAppPurchase(activity: Activity, productId: String, listener: BillingUpdateListener) {
        updateListener = listener
        // Type 1 marks the one-time entries that processProductDetails builds, so a subscription
        // with the same product id is never matched here.
        val found = productDetailsList.toList().firstOrNull {
            it.productDetail.productId == productId && it.productDetail.productType == 1
        }
        // The checks run in order and only the first one that fails is reported: a blank id, then
        // a client that is not connected, then an id whose details were never queried.
        val error = when {
            productId.trim().isEmpty() -> ConsoleEvent.CONSOLE_BUY_PRODUCT_EMPTY_ID
            !getBillingClient().isReady -> ConsoleEvent.CONNECTION_INVALID
            found == null -> ConsoleEvent.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
            else -> null
        }
        if (error != null) {
            EventLogger.log(error)
            // Errors are reported directly on the caller's thread, unlike the main-thread hop that
            // onPurchaseResultMain uses.
            listener.onUpdate(error.message, false)
            return
        }
        // found cannot be null here, because the null case was caught as an error above. Passing
        // null for the token makes launchFlow use the product's one-time offer token.
        launchFlow(activity, found!!.productDetails, null)
    }

    /**
     * Passes connection state to purchaseListener on the main thread; the call does nothing if no
     * listener is set.
     */
    fun notifyClientConnected(isConnected: Boolean, billingResponseMessage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            purchaseListener?.onClientConnected(isConnected, billingResponseMessage)
        }
    }

    /**
     * Same main-thread hop as notifyClientConnected, but aimed at one connection callback rather
     * than purchaseListener.
     */
    fun notifyListener(
        connectionCallback: BillingConnectionCallback,
        isConnected: Boolean,
        billingResponseMessage: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            connectionCallback.onClientConnected(isConnected, billingResponseMessage)
        }
    }

    /**
     * The first call here builds the client through clientFactory.
     */
    fun getBillingClient(): BillingClient {
        return billingClient
    }

    fun getRepository(): ProductRepository {
        return repository
    }

    fun startConnection(
        consumableProductIds: List<*>,
        inAppProductIds: List<*>,
        subsProductIds: List<*>,
        listener: BillingClientListener
    ) {
        purchaseListener = listener
        // The callback gets the three id lists, the listener and this manager, so it can carry the
        // setup forward once the client answers.
        val connectionCallback =
            BillingConnectionCallback(listener, this, inAppProductIds, subsProductIds, consumableProductIds)
        val establishing = ConsoleEvent.CONNECTION_ESTABLISHING
        // If the logger's current event is still the establishing event, another attempt has not
        // finished yet, so this call reports failure without touching the client.
        if (EventLogger.currentEvent == establishing) {
            EventLogger.log(ConsoleEvent.CONNECTION_ESTABLISHING_IN_PROGRESS)
            notifyListener(
                connectionCallback,
                false,
                "An attempt to connect to Google Play Console is already in progress."
            )
        } else {
            // Logged before the readiness check, so the already-connected path below also passes
            // through the establishing event before it logs its own event.
            EventLogger.log(establishing)
            if (getBillingClient().isReady) {
                EventLogger.log(ConsoleEvent.CONNECTION_ALREADY_ESTABLISHED)
                notifyListener(connectionCallback, true, "Already connected to Google Play Console")
            } else {
                // startConnection is asynchronous; its outcome reaches connectionCallback, not the
                // caller.
                CoroutineScope(Dispatchers.Default).launch {
                    getBillingClient().startConnection(connectionCallback)
                }
            }
        }
    }

    /**
     * Builds the purchase parameters for a single product and starts the purchase UI. Failures are
     * reported through purchasesUpdatedListener rather than thrown, except for the argument checks before the
     * client is used.
     */
    fun launchFlow(activity: Activity, productDetails: ProductDetails, offerToken: String?) {
        Log.i(TAG, "launchFlow: Product Details about to be purchase: $productDetails")
        // A non-empty offerToken (a subscription offer) is used; otherwise the token of the one-time
        // offer, if the product has one.
        val token = if (offerToken.isNullOrEmpty()) productDetails.oneTimePurchaseOfferDetails?.offerToken else offerToken
        // Every purchase carries exactly one product; a missing token just leaves the offer token
        // unset on the parameters.
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (token != null) {
            paramsBuilder.setOfferToken(token)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(paramsBuilder.build()))
            .build()
        // The outcome, and a failure to start, reach purchasesUpdatedListener.
        getBillingClient().launchBillingFlow(activity, flowParams)
        // Logged after every path that does not throw, including the ones that reported a failure
        // through purchasesUpdatedListener.
        EventLogger.log(ConsoleEvent.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY)
    }

    fun processProductDetails(
        productDetailsResult: List<ProductDetails>,
        notifyObservers: Boolean
    ) {
        // Entries gather here first and go into productDetailsList in one addAll once parsing
        // ends.
        val productDetailsContainer = ArrayList<QueryProductDetail>()
        for (details in productDetailsResult) {
            Log.d(
                TAG,
                "BillingRepository: Each ProductDetails -> Query: $productDetailsResult"
            )
            // Parsing Product Details
            val productType = details.productType
            val productTitle = details.title
            val productSku = details.productId
            when (productType) {
                "inapp" -> {
                    // If the product has no one-time offer, the micros fall back to 0L.
                    val currencyCode = details.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                    // Only an exact ".00" ending is removed: "$4.00" becomes "$4", while "$4.50"
                    // stays as it is.
                    val price = details.oneTimePurchaseOfferDetails?.formattedPrice.toString().removeSuffix(".00")
                    val fullPriceMicros = details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                    val oneTime = ProductDetail(
                        productSku, productTitle, 1,
                        currencyCode, price, fullPriceMicros, 0
                    )
                    // In-app entries have no duplicate check, so parsing the same product again
                    // adds it again.
                    productList.add(oneTime)

                    // Creating a QueryProductDetail class instance to store details
                    // and corresponding offerToken required for launching the billing flow
                    val inAppProductDetailsParam = QueryProductDetail(oneTime, details, null)
                    //Storing it in the array list
                    productDetailsContainer.add(inAppProductDetailsParam)
                }
                "subs" -> {
                    // A null offer list means the product adds no entries at all.
                    val offers = details.subscriptionOfferDetails
                    if (offers != null) {
                        for (offer in offers) {
                            // Skip base plans that are already known
                            if (productList.toList().any { subscription ->
                                    subscription.productId == productSku && subscription.planId == offer.basePlanId
                                }
                            ) {
                                continue
                            }
                            // Built with blank fields and then filled from the offer; fields a
                            // phase never sets keep these blanks.
                            val subscription =
                                ProductDetail(
                                    "", "",
                                    2, "",
                                    "", 0L, 0
                                )

                            subscription.productId = productSku
                            subscription.planId = offer.basePlanId
                            subscription.productTitle = productTitle
                            subscription.productType = 2

                            // A "Free" phase sets the trial length, and any other phase overwrites
                            // plan title, price and period, so the last paid phase wins. With
                            // phases [Free, $4.99 P1M], planTitle becomes "Monthly" and price
                            // becomes "$4.99".
                            for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
                                if (pricingPhase.formattedPrice.equals("Free", ignoreCase = true)) {
                                    // The length comes from the billing period of whichever phase
                                    // getFreeTrialPhase returns, not necessarily the phase being
                                    // looped over.
                                    val trialPricingPhase = getRepository().getFreeTrialPhase(offer)
                                    // Months count as 30 days and weeks as 7; any period not in
                                    // the table, or a null phase, gives 0.
                                    subscription.freeTrialDays = when (trialPricingPhase?.billingPeriod) {
                                        "P1D" -> 1
                                        "P1M" -> 30
                                        "P1W" -> 7
                                        "P2D" -> 2
                                        "P2W" -> 14
                                        "P3D" -> 3
                                        "P3W" -> 21
                                        "P4D" -> 4
                                        "P4W" -> 28
                                        "P5D" -> 5
                                        "P6D" -> 6
                                        "P7D" -> 7
                                        else -> 0
                                    }
                                } else {
                                    val billingPeriod = pricingPhase.billingPeriod
                                    // Periods not in the table give an empty title, but price and
                                    // period are still recorded.
                                    subscription.planTitle = when (billingPeriod) {
                                        "P1M" -> "Monthly"
                                        "P1W" -> "Weekly"
                                        "P1Y" -> "Yearly"
                                        "P2M" -> "2 months"
                                        "P3M" -> "3 months"
                                        "P4M" -> "4 months"
                                        "P4W" -> "Four weeks"
                                        "P6M" -> "6 months"
                                        "P8M" -> "8 months"
                                        else -> ""
                                    }
                                    subscription.currencyCode = pricingPhase.priceCurrencyCode
                                    subscription.price = pricingPhase.formattedPrice.removeSuffix(".00")
                                    subscription.priceAmountMicros = pricingPhase.priceAmountMicros
                                    subscription.billingPeriod = billingPeriod
                                }
                            }

                            productList.add(subscription)

                            // Creating a QueryProductDetail class instance to store details
                            // and corresponding offerToken required for launching the billing flow
                            val subscriptionProductDetailsParam =
                                QueryProductDetail(subscription, details, offer)
                            //Storing it in the array list
                            productDetailsContainer.add(subscriptionProductDetailsParam)
                        }
                    }
                }
            }
        }
        // Only appended, so entries from earlier query chains stay in the list.
        productDetailsList.addAll(productDetailsContainer)
        // When only the inapp pass of a two-step chain runs, nothing is posted; the observers are
        // told once, after the subs pass.
        if (notifyObservers) {
            EventLogger.log(ConsoleEvent.CONSOLE_QUERY_PRODUCTS_COMPLETED)
            // postValue is used because this can run off the main thread; the copy keeps later
            // appends from changing what observers hold.
            productDetailsLive.postValue(productList.toList())
        }
    }

    fun queryProductsForType(
        productType: String,
        notify: Boolean
    ) {
        // Types other than "inapp" and "subs" log nothing, but the query still runs.
        if (productType == "inapp") {
            EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING)
        } else if (productType == "subs") {
            EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING)
        }
        val client = getBillingClient()
        val queryParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        // The answer arrives on the client's callback, and onPurchasesResponse decides whether the
        // chain continues or completes.
        client.queryPurchasesAsync(queryParams) { result, purchases ->
            onPurchasesResponse(productType, notify, result, purchases)
        }
    }

    suspend fun fetchProductsForType(
        productType: String,
        fetchSubscriptions: Boolean
    ) {
        if (productType == "inapp") {
            EventLogger.log(ConsoleEvent.CONSOLE_QUERY_PRODUCTS_INAPP_FETCHING)
        } else if (productType == "subs") {
            EventLogger.log(ConsoleEvent.CONSOLE_QUERY_PRODUCTS_SUB_FETCHING)
        }
        // Only the registered ids of the requested type are sent, and each keeps its own type on
        // the request.
        val queryProducts = productIds.toList()
            .filter { it.first == productType }
            .map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.second)
                    .setProductType(it.first)
                    .build()
            }

        val productDetailsResult = getRepository().queryProductDetails(queryProducts)
        Log.i(TAG, "BillingRepository: $productType -> Query: $productDetailsResult")
        // notifyObservers is the inverse of fetchSubscriptions, so an inapp pass that will chain
        // stays quiet. With ids of both types, the inapp pass posts nothing, and the subs pass
        // posts the combined productList.
        processProductDetails(productDetailsResult, !fetchSubscriptions)
        if (productType == "inapp" && fetchSubscriptions) {
            // The chained call runs in the same coroutine after the inapp details are stored, so
            // both types end up in productDetailsList before anything is posted.
            fetchProductsForType("subs", false)
        }
    }
}


/**
 * Shared log tag used by the log calls in this file.
 */
val TAG = "BillingManager"
