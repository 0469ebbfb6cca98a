/*
 * Suspend job that processes a batch of purchases. For each purchase it tracks an event, calls
 * BillingManager.retryConnection, and asks the purchase repository's client to acknowledge those
 * purchases whose c() is false. A null batch is reported as no purchases found. For each purchase,
 * whether any item from a() appears in the manager's pendingQueries picks the acknowledgement
 * path. Matched purchases use AcknowledgeCallback with a per-index map shared across the batch.
 * Unmatched purchases use a RunnableWrapper.
 */
package app.billing2;

import analytics.BillingEvent;
import async.CoroutineScope;
import app.billing.BillingManager;
import collections.CollectionUtils;
import collections.IndexChecks;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import playbilling.AcknowledgeParams;
import repository.AcknowledgeCallback;
import repository.PurchaseRepository;
import runnables.RunnableWrapper;
import tracking.EventTracker;
import types.Unit;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.E_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PurchaseAcknowledger extends SuspendLambda implements SuspendFunction2 {
    /**
     * Held as AbstractCollection but cast back to List in create, so the list passed in must be
     * both, as an ArrayList is.
     */
    public final AbstractCollection purchases;
    public final BillingManager manager;

    public PurchaseAcknowledger(List list, BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.purchases = (AbstractCollection) list;
        this.manager = billingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseAcknowledger purchaseAcknowledger = (PurchaseAcknowledger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseAcknowledger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseAcknowledger((List) this.purchases, this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        Unit unit = Unit.INSTANCE;
        AbstractCollection purchases = this.purchases;
        BillingManager billingManager = this.manager;
        // Only null takes this path. An empty list skips the loop and returns Unit without
        // tracking or notifying anything.
        if (purchases == null) {
            BillingEvent lastEvent = EventTracker.lastEvent;
            EventTracker.track(BillingEvent.PURCHASING_NO_PURCHASES_FOUND);
            BillingManager.retryConnection(billingManager, false, "No purchases found");
            return unit;
        }
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            ArrayList products = purchase.a();
            Iterator it2 = products.iterator();
            // matched ends true if any item from a() is in pendingQueries. The scan continues
            // after a hit, but the outcome is the same as stopping at the first match.
            boolean matched = false;
            while (it2.hasNext()) {
                // pendingQueries is converted to a set once for each item checked, so the cost
                // grows with both sizes.
                if (CollectionUtils.toSet(billingManager.pendingQueries).contains((String) it2.next())) {
                    matched = true;
                }
            }
            // purchaseState 4 is treated as a failed transaction
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                BillingEvent lastEvent = EventTracker.lastEvent;
                EventTracker.track(BillingEvent.PURCHASING_FAILURE);
                // Purchases in this state are not acknowledged; the loop continues with the next
                // purchase.
                BillingManager.retryConnection(billingManager, false, "Failed to make transaction");
            } else {
                BillingEvent lastEvent = EventTracker.lastEvent;
                EventTracker.track(BillingEvent.PURCHASING_SUCCESSFULLY);
                // This runs for every purchase not in state 4, so a batch of three such purchases
                // calls retryConnection three times, whether or not anything is acknowledged
                // afterwards.
                BillingManager.retryConnection(billingManager, true, "Successfully Consumed");
                // Purchases whose c() is true stop here, after the tracking and notification
                // above.
                if (!purchase.c()) {
                    if (matched) {
                        PurchaseRepository repository = billingManager.getRepository();
                        // Counts every purchase in the whole batch whose c() is false, not just
                        // the current one. For example, if two of three return false, the log
                        // reports 2. The counter throws if it wraps past Integer.MAX_VALUE.
                        int pendingCount = 0;
                        if (!purchases.isEmpty()) {
                            Iterator it3 = purchases.iterator();
                            while (it3.hasNext()) {
                                if (!((Purchase) it3.next()).c() && ++pendingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        Log.i("BillingManager", "checkForAcknowledgements: " + pendingCount + " purchase(s) needs to be acknowledge");
                        // Tracks per index whether the purchase has been acknowledged
                        HashMap hashMap = new HashMap();
                        // The whole batch is walked again, so one matched purchase triggers
                        // acknowledgement of every pending purchase in the batch. Each further
                        // matched purchase repeats this with a fresh map.
                        Iterator it4 = purchases.iterator();
                        int index = 0;
                        while (it4.hasNext()) {
                            Object next = it4.next();
                            int nextIndex = index + 1;
                            // index goes negative only after wrapping past Integer.MAX_VALUE,
                            // which is reported as an index overflow.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            Purchase purchase2 = (Purchase) next;
                            // Each position starts as FALSE before either branch runs, so the map
                            // holds one entry per purchase in the batch.
                            hashMap.putIfAbsent(index, Boolean.FALSE);
                            if (!purchase2.c()) {
                                String token = purchase2.b();
                                if (token == null) {
                                    // A missing token throws and ends the whole coroutine, leaving
                                    // the remaining purchases unprocessed.
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgeParams params = new AcknowledgeParams();
                                params.purchaseToken = token;
                                // The callback receives the repository, the purchase, the shared
                                // map and this position, so each acknowledgement result is
                                // recorded under its batch index.
                                AcknowledgeCallback callback = new AcknowledgeCallback(repository, purchase2, hashMap, index);
                                repository.client.acknowledgePurchase(params, callback);
                            } else {
                                // Purchases whose c() is true go straight to markAcknowledged with
                                // their index, without calling the client.
                                repository.markAcknowledged(purchase2, hashMap, index);
                            }
                            index = nextIndex;
                        }
                    } else {
                        // Unmatched path: the same count and log, but no index map. Each purchase
                        // whose c() is false is acknowledged with a RunnableWrapper that carries
                        // the purchase and the value 22.
                        PurchaseRepository repository = billingManager.getRepository();
                        int pendingCount = 0;
                        if (!purchases.isEmpty()) {
                            Iterator it3 = purchases.iterator();
                            while (it3.hasNext()) {
                                if (!((Purchase) it3.next()).c() && ++pendingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        Log.i("BillingManager", "checkForAcknowledgements: " + pendingCount + " purchase(s) needs to be acknowledge");
                        Iterator it5 = purchases.iterator();
                        while (it5.hasNext()) {
                            Purchase purchase3 = (Purchase) it5.next();
                            // Purchases whose c() is true are skipped here instead of being
                            // marked.
                            if (!purchase3.c()) {
                                String token = purchase3.b();
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgeParams params = new AcknowledgeParams();
                                params.purchaseToken = token;
                                RunnableWrapper runnableWrapper = new RunnableWrapper(purchase3, 22);
                                repository.client.acknowledgePurchase(params, runnableWrapper);
                            }
                        }
                    }
                }
            }
        }
        return unit;
    }
}
