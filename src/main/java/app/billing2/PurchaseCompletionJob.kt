package app.billing2

import android.util.Log
import app.billing.BillingManager
import billing.CompletePurchase
import billing.PurchaseDetail
import event.ConsoleEvent
import logger.EventLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.completePurchases() {
    EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_RESPONSE_PROCESSING)

    val purchaseDetailList = ArrayList<PurchaseDetail>()

    // Step 1: Retrieve product details for each purchase
    val completePurchases = pendingPurchases.toList()
        .map { purchase ->
            Log.d("BillingManager", "BillingRepository: Purchase: ${pendingPurchases.toList()}")
            // Build the query params from the cached (type, productId) pairs
            val productParams = getRepository().buildProductParams(productIds.toList(), purchase.products)
            // Each purchase triggers its own product query, so this step costs one repository
            // round trip per pending purchase.
            CompletePurchase(purchase, getRepository().queryProductDetails(productParams))
        }

    // Step 2: Process each completed purchase
    completePurchases.forEach { completePurchase ->
        Log.d("BillingManager", "BillingRepository: CompletePurchase: $completePurchase")
        // For each product associated with this purchase
        completePurchase.productDetailList.forEach { product ->
            var productTypeId = if (product.productType == "inapp") 1 else 2
            // Stays null for one-time products and for subscriptions whose plan has no matching
            // offer, which yields an empty month type.
            var billingPeriod: String? = null

            // Extract obfuscatedAccountId and obfuscatedProfileId
            val obfuscatedIds = completePurchase.purchase.accountIdentifiers

            // Split the obfuscated account id by "_", expecting [base, optionalPlan]
            val obfuscatedProductId = obfuscatedIds?.obfuscatedAccountId
            // An account id such as "base_plan1" splits to ["base", "plan1"]; without an
            // underscore the list has one entry and no plan is taken.
            val splitProductId = if (obfuscatedProductId != null) {
                obfuscatedProductId.split("_")
            } else {
                emptyList<String>()
            }

            // Default to empty string; use splitProductId[1] if available
            var planId = ""
            // Only the second segment is used, so "a_b_c" gives plan "b" and drops "c".
            if (splitProductId.isNotEmpty() && splitProductId.size >= 2) {
                planId = splitProductId[1]
            }

            // Find the offer matching our planId (safe-call on nullable list)
            val selectedOffer = product.subscriptionOfferDetails?.firstOrNull { it.basePlanId == planId }
            if (selectedOffer != null) {
                billingPeriod = getRepository().getFreeTrialPhase(selectedOffer)?.billingPeriod
            }

            // Convert the billing period into a human-friendly string
            val productMonthType = billingPeriod?.let {
                // Unlisted ISO 8601 periods such as "P2W" map to an empty string rather than
                // failing.
                when (it) {
                    "P1M" -> "Monthly"
                    "P2M" -> "2 months"
                    "P3M" -> "3 months"
                    "P4M" -> "4 months"
                    "P1W" -> "Weekly"
                    "P4W" -> "Four weeks"
                    "P6M" -> "6 months"
                    "P8M" -> "8 months"
                    "P1Y" -> "Yearly"
                    else  -> ""
                }
            } ?: ""

            // Determine product ID, title, purchase token, and purchase date
            val productId    = product.productId
            val productTitle = product.title
            val purchaseToken = completePurchase.purchase.purchaseToken
            // The date text follows the device locale, so the same purchase can render differently
            // per device.
            val dateString   = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                .format(Date(completePurchase.purchase.purchaseTime))
            val dateMillis   = completePurchase.purchase.purchaseTime
            val isAutoRenew  = completePurchase.purchase.isAutoRenewing

            // Build the PurchaseDetail object and add it to the list
            val purchaseDetail = PurchaseDetail(
                productId,
                planId,
                productTitle,
                productMonthType,
                purchaseToken,
                productTypeId,
                dateString,
                dateMillis,
                isAutoRenew
            )

            purchaseDetailList.add(purchaseDetail)
        }
    }

    // Detail building is complete before acknowledgement, so a failing acknowledgement still
    // leaves purchaseDetailList built but not stored.
    EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_RESPONSE_COMPLETE)
    EventLogger.log(ConsoleEvent.CONSOLE_PURCHASE_PRODUCTS_CHECKED_FOR_ACKNOWLEDGEMENT)

    // Step 3: Acknowledge the purchases
    getRepository().acknowledgePurchases(pendingPurchases.toList(), consumedPurchases.toList())

    // Finally, replace the stored purchase details
    purchaseDetails.apply {
        // Replaces rather than merges, so purchases absent from this run disappear from
        // purchaseDetails.
        clear()
        addAll(purchaseDetailList)
    }

    // Emit the purchase details on the main thread
    withContext(Dispatchers.Main) {
        // Emits on the main dispatcher; the same list instance is also held in purchaseDetails.
        storePurchases(purchaseDetailList)
    }
}
