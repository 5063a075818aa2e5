package app.fitness.client;

import android.os.Parcel;

public final class DataSourcesCallbackStub extends B5.b_2 implements DataSourcesCallback {

    public static final int DEFAULT_FLAGS = 0;

    public final com.google.android.gms.common.api.internal.f_2 callback;

    public DataSourcesCallbackStub(com.google.android.gms.common.api.internal.f_2 callback) {
        super("com.google.android.gms.fitness.internal.IDataSourcesCallback", 1);
        this.callback = callback;
    }

    @Override
    public final boolean d(Parcel parcel, int code) {
        // Only transaction code 1 is handled; any other code is reported as unhandled.
        if (code != 1) {
            return false;
        }
        u5.c_2 result = (u5.c_2) ParcelHelper.readParcelable(parcel, u5.c_2.CREATOR);
        ParcelHelper.finishRead(parcel);
        // Each result is delivered straight away, with no batching or merging.
        this.callback.e(result);
        return true;
    }
}
