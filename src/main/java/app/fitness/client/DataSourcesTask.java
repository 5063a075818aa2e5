/*
 * Runs a data-sources lookup as a pending call on DataSourcesApiClient.API. doExecute creates a
 * DataSourcesCallbackStub that holds this task and writes the request into a parcel. It then sends
 * the parcel to the service under code 1, and the reply reaches the stub, which sets this task's
 * result. On failure, createFailedResult gives an empty source list carrying the failure status.
 */
package app.fitness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Collections;

public final class DataSourcesTask extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
    public final com.google.android.gms.fitness.request.DataSourcesRequest request;

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        return new com.google.android.gms.fitness.result.DataSourcesResult(Collections.emptyList(), status);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws android.os.RemoteException {
        DataSourcesApiClient dataSourcesClient = (DataSourcesApiClient) client;
        DataSourcesCallbackStub dataSourcesCallbackStub = new DataSourcesCallbackStub(this);
        // These casts assume the client and its service were built for this API; any other client
        // type throws ClassCastException.
        DataSourcesServiceProxy serviceProxy = (DataSourcesServiceProxy) dataSourcesClient.getService();
        com.google.android.gms.fitness.request.DataSourcesRequest request = this.request;
        // The request is rebuilt with the callback stub attached so the reply reaches this task;
        // its data types and source types are copied unchanged.
        Parcelable requestWithCallback = new com.google.android.gms.fitness.request.DataSourcesRequest(request.dataTypes, request.dataSourceTypes, dataSourcesCallbackStub);
        Parcel parcel = serviceProxy.C();
        int marker = ParcelHelper.marker;
        // The leading 1 marks a non-null parcelable ahead of its fields, following the usual AIDL
        // layout.
        parcel.writeInt(1);
        requestWithCallback.writeToParcel(parcel, 0);
        serviceProxy.F(parcel, 1);
    }

    public DataSourcesTask(com.google.android.gms.common.api.GoogleApiClient apiClient, com.google.android.gms.fitness.request.DataSourcesRequest request) {
        super(DataSourcesApiClient.API, apiClient);
        this.request = request;
    }
}
