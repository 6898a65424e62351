/*
 * Client-side binder proxy for an event handler: each call fills a parcel from obtainParcel and
 * sends it under a transaction code, 1 for onEvent with no reply, 2 for getEventCount, whose reply
 * carries an int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BaseProxy implements EventHandler {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
    }

    @Override
    public final int getEventCount() throws RemoteException {
        Parcel data = obtainParcel();
        Parcel reply = transact(data, 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void onEvent(String first, String second, Bundle bundle, long value) {
        Parcel data = obtainParcel();
        // The write order has to match the order in which the receiving side reads the parcel.
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, bundle);
        data.writeLong(value);
        transactNoResult(data, 1);
    }
}
