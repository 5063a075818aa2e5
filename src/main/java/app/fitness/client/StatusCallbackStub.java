/*
 * Receives a Status over binder under code 1 and sets it on the ResultHolder it holds, completing
 * the pending task that created it. asInterface turns a binder into a StatusCallback for callers.
 */
package app.fitness.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends B5.b_2 implements StatusCallback {
    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback;

    public static StatusCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.fitness.internal.IStatusCallback");
        // A binder in this process yields its local object directly, while a remote one is wrapped
        // in a new StatusCallbackProxy each time.
        return localInterface instanceof StatusCallback ? (StatusCallback) localInterface : new StatusCallbackProxy(binder, "com.google.android.gms.fitness.internal.IStatusCallback", 1);
    }


    @Override
    public final boolean d(Parcel parcel, int code) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        ParcelHelper.finishRead(parcel);
        this.callback.setResult(status);
        return true;
    }

    public StatusCallbackStub(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback) {
        super("com.google.android.gms.fitness.internal.IStatusCallback", 1);
        this.callback = callback;
    }
}
