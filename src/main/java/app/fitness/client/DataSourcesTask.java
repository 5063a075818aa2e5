package app.fitness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Collections;

public final class DataSourcesTask extends com.google.android.gms.common.api.internal.e_2 {
    public final t5.c_2 request;

    @Override
    public final com.google.android.gms.common.api.m_2 o0(Status status) {
        // On failure, callers get an empty list paired with the status rather than a null list.
        return new u5.c_2(Collections.emptyList(), status);
    }

    @Override
    public final void s0(com.google.android.gms.common.api.c_2 client) {
        DataSourcesApiClient dataSourcesClient = (DataSourcesApiClient) client;
        DataSourcesCallbackStub dataSourcesCallbackStub = new DataSourcesCallbackStub(this);
        DataSourcesServiceProxy serviceProxy = (DataSourcesServiceProxy) dataSourcesClient.s();
        t5.c_2 request = this.request;
        // The request is rebuilt with the callback stub attached so the reply reaches this task;
        // fields a and b are copied unchanged.
        Parcelable requestWithCallback = new t5.c_2(request.a, request.b, dataSourcesCallbackStub);
        Parcel parcel = serviceProxy.C();
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        requestWithCallback.writeToParcel(parcel, 0);
        // Transaction code 1 on the data-sources service; changing it calls a different remote
        // method.
        serviceProxy.F(parcel, 1);
    }

    public DataSourcesTask(com.google.android.gms.common.api.internal.u_2 apiClient, t5.c_2 request) {
        super(DataSourcesApiClient.API, apiClient);
        this.request = request;
    }
}
