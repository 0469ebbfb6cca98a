/*
 * Suspend job that connects the manager's Play billing client and reports the outcome through a
 * ConnectionListener wrapping the manager and the given listener. A ready client reports OK at
 * once. A client in state 1 or state 3 reports its matching failure. Otherwise it sets state 1,
 * stores a new service connection and tries to bind the Play Store billing service. A successful
 * bind returns without calling onSetupFinished here. Every other failure resets the state to 0 and
 * reports serviceUnavailable, logged with a code that marks which step failed.
 */
package app.billing2;

import async.CoroutineScope;
import app.billing.BillingManager;
import connection.ConnectionListener;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import listeners.BillingStateListener;
import playbilling.BillingLogEntries;
import playbilling.BillingResults;
import playbilling.BillingServiceConnection;
import playbilling.PlayBillingClient;
import results.BillingResponse;
import types.Unit;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.b0_2;

import com.google.android.gms.internal.play_billing.E_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.List;

public final class StartConnectionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final BillingManager manager;
    public final BillingStateListener listener;

    public StartConnectionCoroutine(BillingManager billingManager, BillingStateListener listener, Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartConnectionCoroutine startConnectionCoroutine = (StartConnectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startConnectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartConnectionCoroutine(this.manager, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        PlayBillingClient billingClient = this.manager.getBillingClient();
        // One listener per run is shared by all branches, so onSetupFinished is called exactly
        // once in this method unless the bind succeeds.
        ConnectionListener setupListener = new ConnectionListener(this.manager, this.listener);
        if (billingClient.isReady()) {
            o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.logger.x(BillingLogEntries.success(6));
            setupListener.onSetupFinished(BillingResults.ok);
        } else {
            int state = billingClient.connectionState;
            // Error code reported when the service cannot be bound
            int errorCode = 1;
            if (state == 1) {
                o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                b0_2 logger = billingClient.logger;
                BillingResponse response = BillingResults.alreadyConnecting;
                logger.v(BillingLogEntries.failure(37, 6, response));
                setupListener.onSetupFinished(response);
            } else if (billingClient.connectionState == 3) {
                o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                b0_2 logger = billingClient.logger;
                BillingResponse response = BillingResults.clientClosed;
                logger.v(BillingLogEntries.failure(38, 6, response));
                setupListener.onSetupFinished(response);
            } else {
                // The state is set to 1 before binding, so another start attempt in the meantime
                // takes the already-connecting branch; each failure path below sets it back to 0.
                billingClient.connectionState = 1;
                o_2.d("BillingClient", "Starting in-app billing setup.");
                // The service connection is stored on the client before binding because
                // bindService is given this same object.
                billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> queryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                // A null or empty result sets errorCode to 41, and only the first resolved service
                // is examined.
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    // A null serviceInfo falls through to the failure exit with errorCode still at
                    // 1.
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        // The service must belong to com.android.vending and have a class name;
                        // otherwise errorCode becomes 40.
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName componentName = new ComponentName(packageName, name);
                            // A copy of the intent is made explicit for the resolved component and
                            // carries the client's library version as an extra.
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE; a false return means binding was
                            // refused and leads to errorCode 39.
                            if (billingClient.context.bindService(intent2, billingClient.serviceConnection, 1)) {
                                o_2.d("BillingClient", "Service was bonded successfully.");
                                return Unit.INSTANCE;
                            }
                            o_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // Shared failure exit for the no-service, null-serviceInfo, wrong-package and
                // refused-bind cases. errorCode tells them apart; for example, a refused bind logs
                // 39.
                billingClient.connectionState = 0;
                o_2.d("BillingClient", "Billing service unavailable on device.");
                b0_2 logger = billingClient.logger;
                BillingResponse response = BillingResults.serviceUnavailable;
                logger.v(BillingLogEntries.failure(errorCode, 6, response));
                setupListener.onSetupFinished(response);
            }
        }
        return Unit.INSTANCE;
    }
}
