package app.fitness.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class RegisterListenerTask extends com.google.android.gms.common.api.internal.e_2 {
    @Override
    public final com.google.android.gms.common.api.m_2 o0(Status status) {
        // Rejects a status for which d() is true; otherwise the status itself serves as the
        // result.
        h5.l.b(!status.d());
        return status;
    }

    @Override
    public final void s0(com.google.android.gms.common.api.c_2 client) {
        ListenerApiClient listenerClient = (ListenerApiClient) client;
        StatusCallbackStub statusCallbackStub = new StatusCallbackStub(this);
        ListenerServiceProxy serviceProxy = (ListenerServiceProxy) listenerClient.s();
        Parcelable request = new t5.k(statusCallbackStub);
        Parcel parcel = serviceProxy.C();
        int marker = ParcelHelper.marker;
        // An int 1 flags a non-null parcelable, and its fields follow.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        // Transaction code 22 selects the remote method, so changing it calls a different one.
        serviceProxy.F(parcel, 22);
    }

    public RegisterListenerTask(I2.t_2 api, com.google.android.gms.common.api.internal.u_2 apiClient) {
        super(api, apiClient);
    }
}
