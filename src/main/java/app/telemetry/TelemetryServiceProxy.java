/*
 * Binder proxy for the telemetry service that passes the binder, descriptor and type straight to
 * BaseProxy.
 */
package app.telemetry;

import service.BaseProxy;

import android.os.IBinder;

public final class TelemetryServiceProxy extends BaseProxy {

    public TelemetryServiceProxy(IBinder iBinder, String descriptor, int interfaceType) {
        super(iBinder, descriptor, interfaceType);
    }
}
