/*
 * Implements MeasurementApi by forwarding every call to the single e0_2 service it holds. Calls
 * take one of three forms. Setters and loggers build a small l0_2, g0_2, m0_2, i0_2 or k0_2 object
 * from the service and their arguments, then pass it to the service's f method. The four string
 * getters also create a fresh P_2 receiver, hand it in with a selector, and read the value back
 * from that receiver. The remaining methods return a direct service call unchanged.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;

import java.util.List;
import java.util.Map;

import tracking.MeasurementApi;

public final class MeasurementBridge implements MeasurementApi {
    /**
     * The only state; every method reads it and nothing reassigns it after construction.
     */
    public final e0_2 service;

    public MeasurementBridge(e0_2 service) {
        this.service = service;
    }

    /**
     * The selector passed into l0_2 picks the value: 0 here, and 1, 2 and 4 in the screen-name,
     * screen-id and app-id getters, so one type serves all four.
     */
    @Override
    public final String getAppInstanceId() {
        var sdk = this.service;
        final var receiver = new P_2();
        sdk.f(new l0_2(sdk, receiver, 0));
        // T receives 50 here, while the other three string getters pass 500; its result is cast to
        // String through P_2.V with String.class.
        return (String) P_2.V(String.class, receiver.T(50L));
    }

    @Override
    public final void setDefaultEventParameters(final Bundle bundle) {
        var sdk = this.service;
        sdk.f(new g0_2(sdk, bundle, 0));
    }

    @Override
    public final List getConditionalUserProperties(final String s, final String s2) {
        return this.service.d(s, s2);
    }

    @Override
    public final Map getUserProperties(final String s, final String s2, final boolean b) {
        return this.service.e(s, s2, b);
    }

    @Override
    public final void logEvent(final String s, final String s2, final Bundle bundle) {
        var sdk = this.service;
        // Both strings and the bundle go into m0_2 unchanged, along with a true flag that this
        // method always sets.
        sdk.f(new m0_2(sdk, s, s2, bundle, true));
    }

    @Override
    public final void setUserProperty(final String s, final String s2, final Bundle bundle) {
        var sdk = this.service;
        // i0_2 is given selector 1 here, with the two strings and the bundle.
        sdk.f(new i0_2(sdk, s, s2, bundle, 1));
    }

    @Override
    public final long generateEventId() {
        return this.service.b();
    }

    @Override
    public final String getCurrentScreenId() {
        var sdk = this.service;
        final var receiver = new P_2();
        sdk.f(new l0_2(sdk, receiver, 2));
        return (String) P_2.V(String.class, receiver.T(500L));
    }

    @Override
    public final String getCurrentScreenName() {
        var sdk = this.service;
        final var receiver = new P_2();
        sdk.f(new l0_2(sdk, receiver, 1));
        return (String) P_2.V(String.class, receiver.T(500L));
    }

    @Override
    public final String getGmpAppId() {
        var sdk = this.service;
        final var receiver = new P_2();
        sdk.f(new l0_2(sdk, receiver, 4));
        return (String) P_2.V(String.class, receiver.T(500L));
    }

    @Override
    public final int getMaxUserProperties(final String s) {
        return this.service.a(s);
    }

    /**
     * begin and end exposure build the same k0_2 type and differ only in selector, 0 for begin and
     * 1 for end.
     */
    @Override
    public final void beginAdUnitExposure(final String s) {
        var sdk = this.service;
        sdk.f(new k0_2(sdk, s, 0));
    }

    @Override
    public final void endAdUnitExposure(final String s) {
        var sdk = this.service;
        sdk.f(new k0_2(sdk, s, 1));
    }
}
