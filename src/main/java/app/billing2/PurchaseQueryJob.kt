/*
 * Clears the cached product lists, then chooses the type to fetch from the first element of each
 * productIds pair.
 */
package app.billing2

import app.billing.BillingManager

internal suspend fun BillingManager.queryPurchaseTypes() {
    productDetailsList.clear()
    productList.clear()

    val hasInApp = productIds.toList().any { it.first == "inapp" }
    val hasSubs  = productIds.toList().any { it.first == "subs" }

    when {
        // When both types are present, only inapp is fetched here, with the flag set to true.
        hasInApp && hasSubs -> fetchProductsForType("inapp", true)
        hasInApp            -> fetchProductsForType("inapp", false)
        hasSubs             -> fetchProductsForType("subs", false)
        else                -> processProductDetails(emptyList(), true)
    }
}
