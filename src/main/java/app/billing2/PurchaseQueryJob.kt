package app.billing2

import app.billing.BillingManager

internal suspend fun BillingManager.queryPurchaseTypes() {
    productDetailsList.clear()
    productList.clear()

    // Cached entries are (type, productId) pairs; only the type string is checked here, and the
    // snapshot avoids iterating the live list.
    val hasInApp = cachedProductDetails.toList().any { it.first == "inapp" }
    val hasSubs  = cachedProductDetails.toList().any { it.first == "subs" }

    when {
        // With both types cached, only "inapp" is fetched here, with hasSubs marking that
        // subscriptions are still pending.
        hasInApp && hasSubs -> fetchProductsForType("inapp", hasSubs = true)
        hasInApp            -> fetchProductsForType("inapp", hasSubs = false)
        hasSubs             -> fetchProductsForType("subs", hasSubs = false)
        else                -> processProductDetails(emptyList(), hasOneTime = true)
    }
}
