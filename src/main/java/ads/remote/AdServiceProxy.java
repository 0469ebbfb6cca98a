/*
 * Client-side binder proxy that sends a session start or stop request to a remote service and
 * returns the reply wrapped as a BinderObject. Both methods marshal the same four arguments into a
 * request parcel from obtainRequest and differ only in the transaction code: 2 to start, 3 to
 * stop. Each sends through the base class's transactAndRead and passes the returned value to
 * Strings.asObjectWrapper.
 */
package ads.remote;

import android.os.IBinder;
import android.os.RemoteException;

import binder.BaseBinderProxy;

import parcels.ParcelHelper;

import support.Strings;

import wrapping.BinderObject;
import wrapping.WrappedValue;

public final class AdServiceProxy extends BaseBinderProxy {
    public final BinderObject startSession(final WrappedValue wrapper, final String name, final int number, final WrappedValue extraWrapper) throws RemoteException {
        final var parcel = this.obtainRequest();
        ParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeString(name);
        // Arguments go in a fixed order (binder, string, int, binder), and a parcel is read back
        // by position, so reordering these writes would misalign every later field on the
        // receiving side.
        parcel.writeInt(number);
        ParcelHelper.writeBinder(parcel, extraWrapper);
        return Strings.asObjectWrapper(this.transactAndRead(parcel, 2));
    }
    public final BinderObject stopSession(final WrappedValue wrapper, final String name, final int number, final WrappedValue extraWrapper) throws RemoteException {
        final var parcel = this.obtainRequest();
        ParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(number);
        ParcelHelper.writeBinder(parcel, extraWrapper);
        return Strings.asObjectWrapper(this.transactAndRead(parcel, 3));
    }

    public AdServiceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
