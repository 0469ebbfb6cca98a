/*
 * Client for the Play services client-telemetry service. It supplies the interface descriptor,
 * start action, minimum APK version and feature list to ServiceClient, and turns the binder it
 * receives into a TelemetryServiceProxy. The options object passed in is kept and is only checked
 * for null when extras are built.
 */
package app.telemetry;

import connection.ConnectionListener;

import client.ServiceClient;
import client.TelemetryOptions;

import features.Feature;

import service.ServiceFeatures;

import settings.ClientSettings;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryService extends ServiceClient {
    public final TelemetryOptions clientSettings;

    public ClientTelemetryService(Context context, Looper looper, ClientSettings settings, TelemetryOptions googleApiOptions, ConnectionListener connectionListener, ConnectionListener failedListener) {
        super(context, looper, 270, settings, connectionListener, failedListener);
        clientSettings = googleApiOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Reuse a local proxy if the binder lives in this process, otherwise wrap it
        if (iBinder == null) return null;
        // The descriptor must equal the one from getServiceDescriptor; a binder in this process
        // that registered it returns its own interface here.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) return (TelemetryServiceProxy) localInterface;
        // A remote binder, or a local one of another type, is wrapped in a new proxy.
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        return ServiceFeatures.features;
    }

    @Override
    public final Bundle createServiceExtras() {
        // getClass() here only serves to throw NullPointerException when the options are null; the
        // returned extras bundle is empty.
        clientSettings.getClass();
        return new Bundle();
    }
}
