package app.billing

import T3.y_2
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.billing2.PurchasesResponseHandler
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.ads.Od
import com.google.android.gms.internal.ads.SA
import com.google.android.gms.internal.ads.Ug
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
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Coordinates one billing client: connection, product-detail queries, parsing offers into
 * ProductDetail records and launching the purchase flow. Listeners are called back on the main
 * dispatcher.
 */
class BillingManager(
    val appContext: Context,
) {
    var updateListener: BillingUpdateListener? = null

    var purchaseListener: BillingClientListener? = null

    /**
     * Created on first use so the context is only touched when billing is actually needed; every
     * call in this class shares this single instance.
     */
    private val billingClient: n2.c_2 by lazy {
        n2.c_2(appContext)
    }
    private val repository: ProductRepository by lazy {
        ProductRepository(this)
    }
    /**
     * A second repository built the same way as repository; getRepository() never returns this
     * one.
     */
    private val session: ProductRepository by lazy {
        ProductRepository(this)
    }

    /**
     * Created with no replay and no buffer, so tryEmit in purchasesUpdatedListener returns false
     * and drops the pair when no collector is suspended waiting.
     */
    val billingEventFlow = MutableSharedFlow<Any>()

    val billingEvents = billingEventFlow.asSharedFlow()

    val productDetailsLive = MutableLiveData<List<ProductDetail>>()

    val productDetailsLiveData: MutableLiveData<List<ProductDetail>> = productDetailsLive

    // Pairs of (product type, product id) to query
    val productIds = ArrayList<Pair<String, String>>()
    val inAppPurchases = ArrayList<Any>()
    val subsPurchases = ArrayList<Any>()
    val consumedPurchases = ArrayList<Any>()
    val productDetailsList = ArrayList<QueryProductDetail>()
    val productList = ArrayList<ProductDetail>()

    val job = Job()

    /**
     * Forwards each purchase update as a (result, purchases) pair onto billingEventFlow; purchases
     * may be null.
     */
    val purchasesUpdatedListener: (c5.a_2, List<*>?) -> Unit = { billingResult, purchases ->
        billingEventFlow.tryEmit(Pair(billingResult, purchases))
    }

    /**
     * Switches to the main dispatcher because listeners may touch UI, and connection results can
     * arrive on a background thread.
     */
    fun notifyClientConnected(isConnected: Boolean, billingResponseMessage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            purchaseListener?.onClientConnected(isConnected, billingResponseMessage)
        }
    }

    fun notifyListener(
        connectionCallback: BillingConnectionCallback,
        isConnected: Boolean,
        billingResponseMessage: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            connectionCallback.onClientConnected(isConnected, billingResponseMessage)
        }
    }

    fun getBillingClient(): n2.c_2 {
        return billingClient
    }

    fun getRepository(): ProductRepository {
        return repository
    }

    /**
     * Stores the listener first so later notifications reach it even if this call returns before
     * the connection completes. The product id lists travel inside the callback and are used once
     * the connection succeeds.
     */
    fun startConnection(
        inAppProductIds: List<*>,
        subsProductIds: List<*>,
        consumableProductIds: List<*>,
        listener: BillingClientListener
    ) {
        purchaseListener = listener
        val connectionCallback =
            BillingConnectionCallback(listener, this, inAppProductIds, subsProductIds, consumableProductIds)
        val establishing = ConsoleEvent.CONNECTION_ESTABLISHING
        // A second call while the logger's current event is still "establishing" is rejected with
        // isConnected = false instead of starting a parallel connection.
        if (EventLogger.currentEvent == establishing) {
            EventLogger.log(ConsoleEvent.CONNECTION_ESTABLISHING_IN_PROGRESS)
            notifyListener(
                connectionCallback,
                false,
                "An attempt to connect to Google Play Console is already in progress."
            )
        } else {
            EventLogger.log(establishing)
            // Already connected: reports success at once and skips startConnection, so the id
            // lists passed in are only held by the callback here.
            if (getBillingClient().c()) {
                EventLogger.log(ConsoleEvent.CONNECTION_ALREADY_ESTABLISHED)
                notifyListener(connectionCallback, true, "Already connected to Google Play Console")
            } else {
                // The connection is started off the main thread; the result comes back through
                // connectionCallback.
                CoroutineScope(Dispatchers.Default).launch {
                    getBillingClient().startConnection(connectionCallback)
                }
            }
        }
    }

    /**
     * Builds the purchase parameters for a single product and starts the purchase UI. Failures are
     * reported through client.e(...) rather than thrown, except for the argument checks before the
     * client is used.
     */
    fun launchFlow(activity: Activity, productDetails: n2.i, offerToken: String?) {
        Log.i(TAG, "launchFlow: Product Details about to be purchase: $productDetails")
        // With no offer token, a one-time offer token from productDetails.a() is used if present;
        // a non-empty offerToken always replaces it.
        val productDetailsParamsList = when (offerToken.isNullOrEmpty()) {
            true -> {
                val paramsBuilder = SA(9, '\u0000')
                paramsBuilder.b = productDetails
                if (productDetails.a() != null) {
                    val oneTimeOfferToken = productDetails.a().d
                    if (oneTimeOfferToken != null) {
                        paramsBuilder.c = oneTimeOfferToken
                    }
                }
                val builderDetails = paramsBuilder.b as n2.i?
                    ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                // Products with offer list h (subscriptions) need a token. In this branch it can
                // only come from the one-time offer, so a subscription without one throws here.
                if (builderDetails.h != null && paramsBuilder.c as String? == null) {
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                Z6.k_2.B(n2.d_2(paramsBuilder))
            }
            false -> {
                val paramsBuilder = SA(9, '\u0000')
                paramsBuilder.b = productDetails
                if (productDetails.a() != null) {
                    val oneTimeOfferToken = productDetails.a().d
                    if (oneTimeOfferToken != null) {
                        paramsBuilder.c = oneTimeOfferToken
                    }
                }
                paramsBuilder.c = offerToken
                val builderDetails = paramsBuilder.b as n2.i?
                    ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                // offerToken is never null in this branch because isNullOrEmpty was false, so this
                // check cannot throw.
                if (builderDetails.h != null && offerToken == null) {
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                Z6.k_2.B(n2.d_2(paramsBuilder))
            }
        }
        // The list always holds exactly one entry here, so the same-type and same-package loops
        // below can only compare the first item with itself.
        val paramsList = ArrayList<n2.d_2?>(productDetailsParamsList)
        val empty = paramsList.isEmpty()
        if (empty) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = paramsList[0]
        for (index in 0 until paramsList.size) {
            val params = paramsList[index]
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (index != 0) {
                val details = params.a
                // "play_pass_subs" items are exempt from the same-type rule.
                if (details.d != firstParams!!.a.d && details.d != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstParams!!.a.b.optString("packageName")
        for (params in paramsList) {
            if (firstParams.a.d != "play_pass_subs" && params!!.a.d != "play_pass_subs"
                && packageName != params.a.b.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val flowParams = D0.l_2()
        // Flag a is set only when the first product carries a non-empty packageName. When set, the
        // client must support extra params (k), otherwise the flow fails with code 18.
        flowParams.a = !empty && paramsList[0]!!.a.b.optString("packageName").isNotEmpty()
        // Both checks receive null, so hasOldPurchase is false and the exception below is never
        // thrown.
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        flowParams.b = n2.p_2()
        flowParams.d = ArrayList<Any?>()
        flowParams.c = com.google.android.gms.internal.play_billing.e_2.y(paramsList)
        val client = getBillingClient()
        run flow@{
            // Both d and d.c must exist before any launch; otherwise only event code 12 is logged
            // and the listener is not called.
            if (client.d != null && client.d.c != null) {
                if (!client.c()) {
                    val logger = client.f
                    val result = n2.o_2.j
                    logger.v(n2.m_2.b(2, 2, result))
                    client.e(result)
                } else {
                    val skuDetailsList = ArrayList<Any?>()
                    skuDetailsList.addAll(flowParams.d as ArrayList<*>)
                    val productParams = flowParams.c as com.google.android.gms.internal.play_billing.e_2
                    val skuIterator = skuDetailsList.iterator()
                    // flowParams.d was just created empty, so skuDetailsList is empty and this
                    // branch never throws.
                    if ((if (skuIterator.hasNext()) skuIterator.next() else null) != null) {
                        throw ClassCastException()
                    }
                    val productIterator = productParams.iterator()
                    val firstProduct = (if (productIterator.hasNext()) productIterator.next() else null) as n2.d_2
                    val firstDetails = firstProduct.a
                    val productId = firstDetails.c
                    val productType = firstDetails.d
                    // Subscriptions need feature flag i on the client; without it the flow fails
                    // with code 9.
                    if (productType == "subs" && !client.i) {
                        com.google.android.gms.internal.play_billing.o_2.e(
                            "BillingClient",
                            "Current client doesn't support subscriptions."
                        )
                        val logger = client.f
                        val result = n2.o_2.l
                        logger.v(n2.m_2.b(9, 2, result))
                        client.e(result)
                    } else if (!flowParams.a || client.k) {
                        // The checks run in order: multi-item support (o), then ProductDetails
                        // support (p). The first unsupported feature decides the reported code: 19
                        // or 20.
                        if (skuDetailsList.size > 1 && !client.o) {
                            com.google.android.gms.internal.play_billing.o_2.e(
                                "BillingClient",
                                "Current client doesn't support multi-item purchases."
                            )
                            val logger = client.f
                            val result = n2.o_2.m
                            logger.v(n2.m_2.b(19, 2, result))
                            client.e(result)
                        } else if (!productParams.isEmpty() && !client.p) {
                            com.google.android.gms.internal.play_billing.o_2.e(
                                "BillingClient",
                                "Current client doesn't support purchases with ProductDetails."
                            )
                            val logger = client.f
                            val result = n2.o_2.o
                            logger.v(n2.m_2.b(20, 2, result))
                            client.e(result)
                        } else {
                            val future: Future<*>?
                            val failureCode: Int
                            // Clients with flag k send a full extras bundle; others fall back to
                            // the shorter request built by y_2, with failure code 80 instead of
                            // 78.
                            if (client.k) {
                                val enablePendingPurchases = client.l
                                val enableAlternativeBilling = client.t
                                val libraryVersion = client.b
                                val bundle = Bundle()
                                bundle.putString("playBillingLibraryVersion", libraryVersion)
                                // TextUtils.isEmpty(null) is true, so none of these optional keys
                                // is ever added.
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountId", null)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("obfuscatedProfileId", null)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList(
                                        "skusToReplace",
                                        ArrayList<String?>(Arrays.asList(*arrayOf<String?>(null)))
                                    )
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseToken", null)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("originalExternalTransactionId", null)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null)
                                }
                                if (enablePendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true)
                                }
                                if (enableAlternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true)
                                }
                                var hasSkuPackageName = true
                                if (!skuDetailsList.isEmpty()) {
                                    val skuDetailsTokens = ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    val skuDetailsIterator = skuDetailsList.iterator()
                                    if (skuDetailsIterator.hasNext()) {
                                        throw v0.a_2.f(skuDetailsIterator)
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (skuDetailsList.size > 1) {
                                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                        val size = skuDetailsList.size
                                        if (1 < size) {
                                            skuDetailsList[1]!!
                                            throw ClassCastException()
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                } else {
                                    val additionalSkus = ArrayList<String>(productParams.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(productParams.size - 1)
                                    val skuDetailsTokens = ArrayList<String>()
                                    val offerIdTokens = ArrayList<String>()
                                    val serializedDocIds = ArrayList<String>()
                                    // Index 0 is the primary product; only later entries go into
                                    // additionalSkus and types. With one product the two lists
                                    // stay empty and are not put in the bundle.
                                    for (index in 0 until productParams.size) {
                                        val params = productParams[index] as n2.d_2
                                        val details = params.a
                                        if (details.f.isNotEmpty()) {
                                            skuDetailsTokens.add(details.f)
                                        }
                                        // One offer token per product, empty tokens included, so
                                        // the positions line up with productParams.
                                        offerIdTokens.add(params.b)
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g)
                                        }
                                        if (index > 0) {
                                            additionalSkus.add((productParams[index] as n2.d_2).a.c)
                                            additionalSkuTypes.add((productParams[index] as n2.d_2).a.d)
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                }
                                // An offer-token list needs client support m; without it the flow
                                // stops with code 21 before anything is sent.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    val logger = client.f
                                    val result = n2.o_2.n
                                    logger.v(n2.m_2.b(21, 2, result))
                                    client.e(result)
                                    return@flow
                                }
                                if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"))
                                } else {
                                    hasSkuPackageName = false
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null)
                                }
                                // A PROXY_PACKAGE extra on the launching activity's intent is
                                // passed on together with that package's version name, or "package
                                // not found" when it is not installed.
                                val activityIntent = activity.intent
                                if (activityIntent == null) {
                                    com.google.android.gms.internal.play_billing.o_2.e(
                                        "BillingClient",
                                        "Activity's intent is null."
                                    )
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                    bundle.putString("proxyPackage", proxyPackage)
                                    try {
                                        bundle.putString(
                                            "proxyPackageVersion",
                                            client.e.packageManager.getPackageInfo(proxyPackage, 0).versionName
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        bundle.putString("proxyPackageVersion", "package not found")
                                    }
                                }
                                // Picks the request API version from the client's capabilities:
                                // ProductDetails 17, then package name 15, then pending purchases
                                // 9, otherwise 6.
                                val apiVersion = if (client.p && !productParams.isEmpty()) {
                                    17
                                } else if (client.n && hasSkuPackageName) {
                                    15
                                } else if (client.l) {
                                    9
                                } else {
                                    6
                                }
                                future = client.g(
                                    n2.k_2(client, apiVersion, productId, productType, flowParams, bundle),
                                    5000L,
                                    null,
                                    client.c
                                )
                                failureCode = 78
                            } else {
                                future = client.g(y_2(client, productId, productType, 5), 5000L, null, client.c)
                                failureCode = 80
                            }
                            try {
                                if (future == null) {
                                    val logger = client.f
                                    val result = n2.o_2.j
                                    logger.v(n2.m_2.b(25, 2, result))
                                    client.e(result)
                                    return@flow
                                }
                                // Waits up to 5000 ms. The timeout is caught below and logged with
                                // code 4; any other exception is logged with code 5.
                                val responseBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                val responseCode =
                                    com.google.android.gms.internal.play_billing.o_2.a("BillingClient", responseBundle)
                                val debugMessage =
                                    com.google.android.gms.internal.play_billing.o_2.c("BillingClient", responseBundle)
                                if (responseCode != 0) {
                                    com.google.android.gms.internal.play_billing.o_2.e(
                                        "BillingClient",
                                        "Unable to buy item, Error response code: $responseCode"
                                    )
                                    val result = n2.o_2.a(responseCode, debugMessage)
                                    // Code 23 means a response bundle came back with an error;
                                    // failureCode means no bundle was returned at all.
                                    client.f.v(n2.m_2.b(if (responseBundle != null) 23 else failureCode, 2, result))
                                    client.e(result)
                                    return@flow
                                }
                                // ProxyBillingActivity receives the PendingIntent and shows the
                                // purchase screen. The result comes back through the
                                // purchases-updated path, not through this method.
                                val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                proxyIntent.putExtra(
                                    "BUY_INTENT",
                                    responseBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                )
                                activity.startActivity(proxyIntent)
                            } catch (e: TimeoutException) {
                                com.google.android.gms.internal.play_billing.o_2.f(
                                    "BillingClient",
                                    "Time out while launching billing flow. Try to reconnect",
                                    e
                                )
                                val logger = client.f
                                val result = n2.o_2.k
                                logger.v(n2.m_2.b(4, 2, result))
                                client.e(result)
                                return@flow
                            } catch (e: CancellationException) {
                                com.google.android.gms.internal.play_billing.o_2.f(
                                    "BillingClient",
                                    "Time out while launching billing flow. Try to reconnect",
                                    e
                                )
                                val logger = client.f
                                val result = n2.o_2.k
                                logger.v(n2.m_2.b(4, 2, result))
                                client.e(result)
                                return@flow
                            } catch (e: Exception) {
                                com.google.android.gms.internal.play_billing.o_2.f(
                                    "BillingClient",
                                    "Exception while launching billing flow. Try to reconnect",
                                    e
                                )
                                val logger = client.f
                                val result = n2.o_2.j
                                logger.v(n2.m_2.b(5, 2, result))
                                client.e(result)
                                return@flow
                            }
                        }
                    } else {
                        com.google.android.gms.internal.play_billing.o_2.e(
                            "BillingClient",
                            "Current client doesn't support extra params for buy intent."
                        )
                        val logger = client.f
                        val result = n2.o_2.f
                        logger.v(n2.m_2.b(18, 2, result))
                        client.e(result)
                    }
                }
            } else {
                client.f.v(n2.m_2.b(12, 2, n2.o_2.q))
            }
        }
        // Logged after every path that does not throw, including the ones that reported a failure
        // through client.e.
        EventLogger.log(ConsoleEvent.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY)
    }

    /**
     * Converts queried product details into ProductDetail entries. productList keeps growing
     * across calls, and subscription plans already in it are skipped. notifyObservers = false
     * defers the LiveData post to a later call.
     */
    fun processProductDetails(
        productDetailsResult: List<n2.i>,
        notifyObservers: Boolean
    ) {
        val productDetailsContainer = ArrayList<QueryProductDetail>()
        for (details in productDetailsResult) {
            Log.d(
                TAG,
                "BillingRepository: Each ProductDetails -> Query: $productDetailsResult"
            )
            // Parsing Product Details
            val productType = details.d
            val productTitle = details.e
            val productSku = details.c
            when (productType) {
                "inapp" -> {
                    // With no one-time offer, the currency becomes the text "null" and the micros
                    // become 0.
                    val currencyCode = details.a()?.c.toString()
                    val price = L6.k_2.J(details.a()?.a.toString())
                    val fullPriceMicros = details.a()?.b ?: 0L
                    val oneTime = ProductDetail(
                        productSku, productTitle, 1,
                        currencyCode, price, fullPriceMicros, 0
                    )
                    productList.add(oneTime)

                    // Creating a QueryProductDetail class instance to store details
                    // and corresponding offerToken required for launching the billing flow
                    val inAppProductDetailsParam = QueryProductDetail(oneTime, details, null)
                    //Storing it in the array list
                    productDetailsContainer.add(inAppProductDetailsParam)
                }
                "subs" -> {
                    val offers = details.h
                    if (offers != null) {
                        for (offer in offers as Iterable<n2.h_2>) {
                            // Skip base plans that are already known
                            if (productList.toList().any { subscription ->
                                    subscription.productId == productSku && subscription.basePlanId == offer.a
                                }
                            ) {
                                continue
                            }
                            val subscription =
                                ProductDetail(
                                    "", "",
                                    2, "",
                                    "", 0L, 0
                                )

                            subscription.productId = productSku
                            subscription.basePlanId = offer.a
                            subscription.title = productTitle
                            subscription.type = 2

                            for (pricingPhase in offer.c.b as ArrayList<n2.g_2>) {
                                // A phase matched by L6.k_2.B against "Free" is read as a trial:
                                // its ISO-8601 period maps to days, for example P2W to 14.
                                // Unlisted periods give 0.
                                if (L6.k_2.B(pricingPhase.a, "Free")) {
                                    val trialPricingPhase = getRepository().getFreeTrialPhase(offer)
                                    subscription.freeTrialDays = when (trialPricingPhase?.d) {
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
                                    // The paid phase sets price and period. If several paid phases
                                    // exist, the last one wins. Example: P3M gives the label "3
                                    // months".
                                    val billingPeriod = pricingPhase.d
                                    subscription.billingPeriodLabel = when (billingPeriod) {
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
                                    subscription.currencyCode = pricingPhase.c
                                    subscription.price = L6.k_2.J(pricingPhase.a)
                                    subscription.priceMicros = pricingPhase.b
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
        productDetailsList.addAll(productDetailsContainer)
        if (notifyObservers) {
            EventLogger.log(ConsoleEvent.CONSOLE_QUERY_PRODUCTS_COMPLETED)
            // Posts a copy so observers never see later additions to productList; postValue is
            // safe to call from a background thread.
            productDetailsLive.postValue(productList.toList())
        }
    }

    /**
     * Queries existing purchases of one type. Every failure path, whether not connected, empty
     * type or not scheduled, reports to responseHandler with an empty list.
     */
    fun queryProductsForType(
        productType: String,
        notify: Boolean
    ) {
        if (productType == "inapp") {
            EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING)
        } else if (productType == "subs") {
            EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING)
        }
        val client = getBillingClient()
        val paramsBuilder = n2.a_2()
        paramsBuilder.a = productType
        val queryParams = Y4.x_2()
        queryParams.a = paramsBuilder.a
        val responseHandler = PurchasesResponseHandler(productType, this, notify)
        val queryType = queryParams.a
        if (!client.c()) {
            val logger = client.f
            val result = n2.o_2.j
            logger.v(n2.m_2.b(2, 9, result))
            responseHandler.a(result, com.google.android.gms.internal.play_billing.h_2.e)
        } else if (TextUtils.isEmpty(queryType)) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid product type.")
            val logger = client.f
            val result = n2.o_2.e
            logger.v(n2.m_2.b(50, 9, result))
            responseHandler.a(result, com.google.android.gms.internal.play_billing.h_2.e)
        } else if (client.g(
                y_2(client, queryType, responseHandler),
                30000L,
                Od(client, 24, responseHandler),
                client.d()
            ) == null
        ) {
            val result = client.f()
            client.f.v(n2.m_2.b(25, 9, result))
            responseHandler.a(result, com.google.android.gms.internal.play_billing.h_2.e)
        }
    }

    /**
     * Queries details for the registered ids of one type. When "inapp" is asked with
     * fetchSubscriptions, "subs" follows, and only that second pass posts to LiveData, so
     * observers receive both types at once.
     */
    suspend fun fetchProductsForType(
        productType: String,
        fetchSubscriptions: Boolean
    ) {
        if (productType == "inapp") {
            EventLogger.log(ConsoleEvent.CONSOLE_QUERY_PRODUCTS_INAPP_FETCHING)
        } else if (productType == "subs") {
            EventLogger.log(ConsoleEvent.CONSOLE_QUERY_PRODUCTS_SUB_FETCHING)
        }
        // Works on a snapshot of productIds, so changes made during the suspend do not affect this
        // query.
        val queryProducts = productIds.toList()
            .filter { it.first == productType }
            .map {
                val productBuilder = Ug(1)
                productBuilder.b = it.second
                productBuilder.c = it.first
                productBuilder.a()
            }

        val productDetailsResult = getRepository().queryProductDetails(queryProducts)
        Log.i(TAG, "BillingRepository: $productType -> Query: $productDetailsResult")
        processProductDetails(productDetailsResult, !fetchSubscriptions)
        if (productType == "inapp" && fetchSubscriptions) {
            fetchProductsForType("subs", false)
        }
    }
}


val TAG = "BillingManager"
