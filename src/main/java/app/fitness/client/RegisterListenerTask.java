/*
 * Sends one listener request to the service of ListenerApiClient under code 22 and takes the
 * returned Status as its result. The outgoing parcelable is built around a StatusCallbackStub that
 * holds this task, so the service's reply completes it. createFailedResult accepts only a failing
 * status and returns it.
 */
package app.fitness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class RegisterListenerTask extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(!status.isSuccess());
        return status;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws android.os.RemoteException {
        ListenerApiClient listenerClient = (ListenerApiClient) client;
        StatusCallbackStub statusCallbackStub = new StatusCallbackStub(this);
        ListenerServiceProxy serviceProxy = (ListenerServiceProxy) listenerClient.getService();
        Parcelable request = new t5.k(statusCallbackStub);
        Parcel parcel = serviceProxy.C();
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        serviceProxy.F(parcel, 22);
    }

    /**
     * The caller supplies the Api, and it must belong to ListenerApiClient, because doExecute
     * casts the client to that type.
     */
    public RegisterListenerTask(com.google.android.gms.common.api.Api api, com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(api, apiClient);
    }
}
