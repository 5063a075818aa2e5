/*
 * Receives one DataSourcesResult over binder under transaction code 1 and hands it straight to the
 * ResultHolder it was built with. Unlike the data-read stub, it does no batching.
 */
package app.fitness.client;

import android.os.Parcel;

public final class DataSourcesCallbackStub extends B5.b_2 implements DataSourcesCallback {

    public static final int DEFAULT_FLAGS = 0;

    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback;

    public DataSourcesCallbackStub(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback) {
        super("com.google.android.gms.fitness.internal.IDataSourcesCallback", 1);
        this.callback = callback;
    }

    @Override
    public final boolean d(Parcel parcel, int code) {
        if (code != 1) {
            return false;
        }
        com.google.android.gms.fitness.result.DataSourcesResult result = (com.google.android.gms.fitness.result.DataSourcesResult) ParcelHelper.readParcelable(parcel, com.google.android.gms.fitness.result.DataSourcesResult.CREATOR);
        ParcelHelper.finishRead(parcel);
        // No state is kept between calls, so each transaction delivers its own result.
        this.callback.setResult(result);
        return true;
    }
}
