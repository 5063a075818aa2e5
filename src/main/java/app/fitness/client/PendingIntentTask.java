/*
 * Registers or unregisters a PendingIntent-based data-update listener through the service of
 * IntentApiClient. Each branch creates a StatusCallbackStub that holds this task and puts it into
 * the outgoing request. The request is written into a parcel after a leading 1 and sent with a
 * code specific to that branch. The Status that comes back on the stub becomes this task's result.
 * The constructor passes type 0, which binds the task to IntentApiClient.API.
 */
package app.fitness.client;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Sends one request to the intent service. resultType 0 expects a registration request; any
 * other value expects a PendingIntent.
 */
public final class PendingIntentTask extends ResultTaskBase {
    /**
     * There is no range check: 0 takes the registration branch, while 1, 2 or -1 all take
     * unregistration.
     */
    public final int resultType;
    /**
     * Its expected type depends on resultType; a mismatched pair fails with ClassCastException in
     * doExecute.
     */
    public final Parcelable parcelable;

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        // Must only be given a failing status, since checkArgument throws IllegalArgumentException
        // on success. The Status itself then serves as the Result.
        com.google.android.gms.common.internal.Preconditions.checkArgument(!status.isSuccess());
        return status;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws android.os.RemoteException {
        Parcelable parcelable = this.parcelable;
        switch (this.resultType) {
            case 0:
                IntentApiClient intentClient = (IntentApiClient) client;
                StatusCallbackStub statusCallbackStub = new StatusCallbackStub(this);
                IntentServiceProxy serviceProxy = (IntentServiceProxy) intentClient.getService();
                com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest request = (com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest) parcelable;
                // The data source, data type and pendingIntent of the caller's request are copied
                // into a new request that also carries the stub.
                Parcelable requestWithCallback = new com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest(request.dataSource, request.dataType, request.pendingIntent, statusCallbackStub);
                Parcel parcel = serviceProxy.C();
                int marker = ParcelHelper.marker;
                parcel.writeInt(1);
                requestWithCallback.writeToParcel(parcel, 0);
                // Code 10 matches the registration request written above.
                serviceProxy.F(parcel, 10);
                break;
            default:
                IntentApiClient intentClient2 = (IntentApiClient) client;
                StatusCallbackStub statusCallbackStub2 = new StatusCallbackStub(this);
                IntentServiceProxy serviceProxy2 = (IntentServiceProxy) intentClient2.getService();
                Parcelable intentRequest = new com.google.android.gms.fitness.request.DataUpdateListenerUnregistrationRequest((PendingIntent) parcelable, statusCallbackStub2);
                Parcel parcel2 = serviceProxy2.C();
                int marker2 = ParcelHelper.marker;
                parcel2.writeInt(1);
                intentRequest.writeToParcel(parcel2, 0);
                // Code 11 matches the unregistration request written above. The two codes must not be
                // swapped.
                serviceProxy2.F(parcel2, 11);
                break;
        }
    }

    public PendingIntentTask(com.google.android.gms.common.api.GoogleApiClient apiClient, Parcelable parcelable, int resultType) {
        super(apiClient, 0);
        this.parcelable = parcelable;
        this.resultType = resultType;
    }
}
