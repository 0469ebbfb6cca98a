/*
 * Publishes the given purchase detail list to collectors of productFlow.
 */
package app.billing2

import app.billing.BillingManager
import billing.PurchaseDetail

internal suspend fun BillingManager.storePurchases(purchases: ArrayList<PurchaseDetail>) {
    productFlow.emit(purchases)
}
