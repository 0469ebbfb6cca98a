/*
 * Function object for PremiumActivity. Type 0 builds a BillingManager for the activity, and any
 * other type starts a subscription purchase for the selected plan. The purchase path passes a new
 * Bo to setUpdateListener, checks that the product id is non-empty and that the billing client is
 * ready, and looks up the matching subscription product. It then either launches the billing flow
 * or sends a failure message to that Bo. In every case it logs one analytics event and returns
 * Unit.
 */
package app.premium;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.billing.BillingManager;

import billing.ProductDetail;
import billing.QueryProductDetail;
import com.android.billingclient.api.BillingClient;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;
import com.google.android.gms.internal.ads.Bo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import analytics.AnalyticsProvider;
import event.ConsoleEvent;
import logger.EventLogger;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PremiumPurchaseTask implements Function0 {
    public final int type;
    public final PremiumActivity activity;

    public PremiumPurchaseTask(PremiumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PremiumActivity premiumActivity = this.activity;
        switch (this.type) {
            case 0:
                return new BillingManager(premiumActivity);
            default:
                {
                    // The plan id is read once at the start, and the search below compares against
                    // this value.
                    String planId = premiumActivity.selectedPlanId;
                    MutableLiveData f_ = new MutableLiveData();
                    BillingManager manager = (BillingManager) premiumActivity.billingViewModelLazy.getValue();
                    Bo bo = new Bo(premiumActivity, f_, false);
                    manager.setUpdateListener(bo);
                    BillingClient client = manager.getBillingClient();
                    // A trimmed length of 0 means an empty id. That case and a client that is not
                    // ready each log an event and set an error message, with the empty-id check
                    // taking priority.
                    int length = StringsKt.trim("bronze_product").toString().length();
                    String error;
                    if (length == 0) {
                        EventLogger.log(ConsoleEvent.CONSOLE_BUY_PRODUCT_EMPTY_ID);
                        error = "InApp, Subs -> Product Id can't be empty";
                    } else if (!client.isReady()) {
                        EventLogger.log(ConsoleEvent.CONNECTION_INVALID);
                        error = "Billing is not ready, seems to be disconnected";
                    } else {
                        error = null;
                    }
                    // The product search runs only when there is no error; otherwise the error
                    // text goes to bo.onUpdate with false.
                    if (error == null) {
                        // Find the subscription product matching the selected plan
                        Iterator iterator = ((Iterable) CollectionsKt.toList(manager.getProductDetailsList())).iterator();
                        Object found;
                        // Scans a list copy of the product details and stops at the first entry
                        // whose product id is bronze_product, whose plan id equals the selected
                        // one, and whose product type is 2. If none matches, found stays null.
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            QueryProductDetail detail = (QueryProductDetail) found;
                            if (!Intrinsics.areEqual(detail.productDetail.productId, "bronze_product")) {
                                continue;
                            }
                            ProductDetail info = detail.productDetail;
                            if (Intrinsics.areEqual(info.planId, planId) && info.productType == 2) {
                                break;
                            }
                        }
                        QueryProductDetail detail = (QueryProductDetail) found;
                        // A matching product without offer details is reported the same way as no
                        // match.
                        if ((detail != null ? detail.offerDetails : null) == null) {
                            EventLogger.log(ConsoleEvent.CONSOLE_PRODUCTS_SUB_NOT_EXIST);
                            bo.onUpdate("SUB -> No product has been found", false);
                        } else {
                            // The offer token chooses which offer of the subscription the billing
                            // flow buys.
                            manager.launchFlow(premiumActivity, detail.productDetails, detail.offerDetails.getOfferToken());
                        }
                    } else {
                        bo.onUpdate(error, false);
                    }
                    // This runs after both the success and the failure path, so each tap of
                    // continue is logged once.
                    FirebaseAnalytics analytics = AnalyticsProvider.get();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "ft_inapp_screen_continue");
                    bundle.putString("item_name", "continueBtn");
                    analytics.logEvent("ft_inapp_screen_continue", bundle);
                    return Unit.INSTANCE;
                }
        }
    }
}
