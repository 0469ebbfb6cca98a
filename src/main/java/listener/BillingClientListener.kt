package listener

import billing.PurchaseDetail

/** A screen's listener for the connection result and for the owned purchases restored after it. */
interface BillingClientListener {
    /**
     * isConnected carries the outcome, and message is the text that goes with it.
     */
    fun onClientConnected(isConnected: Boolean, message: String)

    fun onProductDetailsLoaded(purchases: List<PurchaseDetail>)
}
