/*
 * Task and purchases-response handler whose two Object fields are read differently by each method.
 * onPurchasesResponse reads first as the product type and second as the BillingManager. It adds
 * the returned purchases to the manager's pendingPurchases when c_2.g accepts the response code,
 * tracks a fetch success or failure event by type, and then either queries subscriptions or
 * launches PurchaseCompletionJob on Dispatchers.IO combined with the manager's ioScope. then reads
 * first as a Context and second as an Intent.
 */
package app.billing2;

import analytics.BillingEvent;
import async.BuildersKt;
import async.CoroutineContext;
import async.Dispatchers;
import app.billing.BillingManager;
import callbacks.TaskCallback;
import compat.RuntimeChecks;
import dispatch.Dispatcher;
import executors.TaskExecutor;
import flow.FlowBuilder;
import intents.IntentTasks;
import results.BillingResponse;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tracking.EventTracker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

public final class PurchasesResponseHandler implements TaskContinuation {
    public final Object first;
    public final Object second;
    /**
     * In the response role, true makes an in-app response request a subscription query instead of
     * launching completion.
     */
    public final boolean flag;

    public PurchasesResponseHandler(Object first, Object second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public final void onPurchasesResponse(BillingResponse response, List list) {
        String productType = (String) this.first;
        BillingManager billingManager = (BillingManager) this.second;
        Log.i("BillingManager", "BillingRepository: " + productType + " -> Purchases: " + list);
        // The list is kept only when c_2.g accepts the response code; on failure nothing is added.
        if (com.bumptech.glide.c_2.g(response.responseCode)) {
            billingManager.pendingPurchases.addAll(list);
            // Types other than inapp and subs track no event, but the method still goes on to the
            // query-or-launch step.
            if (productType.equals("inapp")) {
                BillingEvent lastEvent = EventTracker.lastEvent;
                EventTracker.track(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS);
            } else if (productType.equals("subs")) {
                BillingEvent lastEvent = EventTracker.lastEvent;
                EventTracker.track(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS);
            }
        } else if (productType.equals("inapp")) {
            BillingEvent lastEvent = EventTracker.lastEvent;
            EventTracker.track(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED);
        } else if (productType.equals("subs")) {
            BillingEvent lastEvent = EventTracker.lastEvent;
            EventTracker.track(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED);
        }
        // After in-app purchases, subscriptions are queried next when requested
        if (productType.equals("inapp") && this.flag) {
            // false is passed for the follow-up query. A subs response handled here always takes
            // the launch branch, whatever flag holds.
            billingManager.queryProductsForType("subs", false);
        } else {
            Dispatcher dispatcher = Dispatchers.IO;
            CoroutineContext ioScope = billingManager.ioScope;
            // The launch runs even when the fetch failed, so the job sees whatever
            // pendingPurchases already held.
            BuildersKt.launch(BuildersKt.scopeOf(FlowBuilder.combine(dispatcher, ioScope)), null, new PurchaseCompletionJob(billingManager, null), 3);
        }
    }

    /**
     * getResult is cast to Integer, so a task with a non-Integer result throws here. If
     * RuntimeChecks.isSupported is false, the task is returned unchanged whatever its result.
     * Otherwise only 402 swaps it for an IntentTasks task continued with TaskExecutor(1) and
     * TaskCallback(7).
     */
    @Override
    public Object then(PendingTask task) {
        // A 402 result restarts the work through the intent-based task
        return RuntimeChecks.isSupported() && ((Integer) task.getResult()).intValue() == 402
                ? IntentTasks.start((Context) this.first, (Intent) this.second, this.flag).continueWith(new TaskExecutor(1), new TaskCallback(7)) : task;
    }
}
