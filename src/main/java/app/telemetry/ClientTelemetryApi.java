/*
 * Declares the shared ApiDescriptor named "ClientTelemetry.API", built once when the class loads
 * from a ClientKey and a TelemetryClientBuilder, plus an ApiClient subclass whose constructor just
 * forwards its arguments.
 */
package app.telemetry;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import keys.ClientKey;

import android.content.Context;

import registry.ApiDescriptor;

public final class ClientTelemetryApi extends ApiClient {
    public static final ApiDescriptor API;

    static {
        ClientKey clientKey = new ClientKey(4);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);

        // Api construction
        API = new ApiDescriptor("ClientTelemetry.API", clientBuilder, clientKey, 3);
    }

    public ClientTelemetryApi(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
