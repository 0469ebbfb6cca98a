/*
 * Receives the billing client's setup outcome and, on success, hands the three product-id lists to
 * the BillingManager and starts its purchase and product queries before reporting. Every outcome
 * (success, failure or a later disconnect) is logged through EventLogger and passed to
 * manager.notifyListener along with this callback, a flag and a message. onClientConnected simply
 * forwards a flag and message to the screen's listener.
 */
package connection

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import event.ConsoleEvent
import listener.BillingClientListener
import logger.EventLogger

/**
 * The client's setup result for one startConnection call. Once connected it registers the ids,
 * restores the owned purchases and queries the store's products; the listener hears the result.
 */
class BillingConnectionCallback(
    val listener: BillingClientListener,
    val manager: BillingManager,
    val inAppProductIds: List<*>,
    val subsProductIds: List<*>,
    val consumableProductIds: List<*>,
) : BillingClientStateListener {

    fun onClientConnected(isConnected: Boolean, message: String) {
        listener.onClientConnected(isConnected, message)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response code other than OK counts as failure, and the client's own debugMessage is
        // passed on instead of an event text.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            EventLogger.log(ConsoleEvent.CONNECTION_ESTABLISHED)
            // Registers the ids before any of the queries below run; the manager takes consumables
            // first, then in-app, then subscriptions, which differs from the constructor's order.
            manager.setUserQueries(consumableProductIds, inAppProductIds, subsProductIds)
            manager.collectPurchases()
            manager.fetchPurchases()
            manager.fetchStoreProducts()
            manager.notifyListener(this, true, ConsoleEvent.CONNECTION_ESTABLISHED.message)
        } else {
            EventLogger.log(ConsoleEvent.CONNECTION_FAILED)
            manager.notifyListener(this, false, billingResult.debugMessage)
        }
    }

    /**
     * A drop after a successful setup is reported as a false result with the disconnect event's
     * text; nothing here reconnects.
     */
    override fun onBillingServiceDisconnected() {
        EventLogger.log(ConsoleEvent.CONNECTION_DISCONNECTED)
        manager.notifyListener(this, false, ConsoleEvent.CONNECTION_DISCONNECTED.message)
    }
}
