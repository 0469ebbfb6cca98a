/*
 * Runs BillingManager's product queries, offer-price reading and purchase acknowledgement,
 * fetching the manager's billing client afresh on each call. queryProductDetails suspends until
 * the client's async callback resumes it, and returns an empty list instead of throwing on any
 * failure. buildProductParams turns registered (type, id) pairs into the products that query
 * takes, and acknowledgePurchases acknowledges, then consumes, reporting each purchase to an
 * optional callback.
 */
package repository

import android.util.Log
import app.billing.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import event.ConsoleEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.EventLogger

/** The queries, offer reading and acknowledgements that BillingManager runs on its client. */
class ProductRepository(val manager: BillingManager) {

    /** The details of the given products (all of one type); empty when not connected or failed. */
    suspend fun queryProductDetails(products: List<QueryProductDetailsParams.Product>): List<ProductDetails> {
        val client = manager.getBillingClient()
        // A client that is not ready yields an empty list and logs CONNECTION_INVALID, which is
        // then also EventLogger.currentEvent.
        if (!client.isReady) {
            EventLogger.log(ConsoleEvent.CONNECTION_INVALID)
            return emptyList()
        }
        if (products.isEmpty()) {
            EventLogger.log(ConsoleEvent.USER_QUERY_LIST_EMPTY)
            return emptyList()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // Suspends until the callback resumes it; a non-OK response also gives an empty list but
        // logs nothing.
        return suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(params) { result, details ->
                val ok = result.responseCode == BillingClient.BillingResponseCode.OK
                continuation.resume(if (ok) details.productDetailsList else emptyList())
            }
        }
    }

    /** The query products for the given ids, typed from the registered (type, id) pairs. */
    fun buildProductParams(pairs: List<Pair<String, String>>, productIds: List<String>): List<QueryProductDetailsParams.Product> {
        // Ids with no registered pair are dropped, and the first pair with a matching id sets the
        // type: pairs [("subs","a")] with ids ["a","b"] give one product, a typed subs.
        return productIds.mapNotNull { id ->
            pairs.find { it.second == id }?.let {
                QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(it.first).build()
            }
        }
    }

    /** The offer's cheapest pricing phase (its only one when it has one); ties keep the earlier. */
    fun getFreeTrialPhase(offer: ProductDetails.SubscriptionOfferDetails): ProductDetails.PricingPhase? {
        val phases = offer.pricingPhases.pricingPhaseList
        if (phases.size == 1) {
            return phases[0]
        }
        // Lowest priceAmountMicros wins, so a 0-micro trial phase beats a paid one; an empty phase
        // list gives null.
        return phases.minByOrNull { it.priceAmountMicros }
    }

    /**
     * Acknowledges each unacknowledged purchase, then consumes the consumable ones; onDone hears,
     * per purchase, whether it is acknowledged.
     */
    fun acknowledgePurchases(purchases: List<Purchase>, consumables: List<*>, onDone: ((Boolean) -> Unit)? = null) {
        val client = manager.getBillingClient()
        Log.i("BillingManager", "checkForAcknowledgements: ${purchases.count { !it.isAcknowledged }} purchase(s) needs to be acknowledge")
        for (purchase in purchases) {
            // A purchase counts as consumable when any one of its product ids is in consumables.
            val consumable = purchase.products.any { consumables.contains(it) }
            if (purchase.isAcknowledged) {
                // Already acknowledged: a consumable one goes straight to consume, and onDone
                // hears true at once with no request.
                if (consumable) consume(purchase)
                onDone?.invoke(true)
                continue
            }
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // The acknowledge is asynchronous, so these onDone calls arrive after those for
            // already acknowledged purchases, and consume runs only on an OK result.
            client.acknowledgePurchase(params) { result ->
                val acknowledged = result.responseCode == BillingClient.BillingResponseCode.OK
                if (acknowledged) {
                    Log.d("BillingManager", "checkForAcknowledgements: Payment has been successfully acknowledged for these products: ${purchase.products}")
                    if (consumable) consume(purchase)
                } else {
                    Log.e("BillingManager", "checkForAcknowledgements: Payment has been failed to acknowledge for these products: ${purchase.products}")
                }
                onDone?.invoke(acknowledged)
            }
        }
    }

    /**
     * The consume result code is only logged, never reported back to callers.
     */
    private fun consume(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        manager.getBillingClient().consumeAsync(params) { result, _ ->
            Log.d("BillingManager", "consumeProduct: ${purchase.products} -> ${result.responseCode}")
        }
    }
}
