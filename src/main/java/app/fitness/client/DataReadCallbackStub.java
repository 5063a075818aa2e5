package app.fitness.client;

import android.os.Parcel;
import android.util.Log;

/**
 * Receives data-read results in batches and merges them, then calls back once with the merged
 * result.
 */
public final class DataReadCallbackStub extends B5.b_2 implements DataReadCallback {

    public static final int DEFAULT_FLAGS = 0;

    public final com.google.android.gms.common.api.internal.f_2 callback;
    public int batchCount = 0;
    public u5.b_2 mergedBatch;

    public DataReadCallbackStub(com.google.android.gms.common.api.internal.f_2 callback) {
        super("com.google.android.gms.fitness.internal.IDataReadCallback", 1);
        this.callback = callback;
    }

    @Override
    public final boolean d(Parcel parcel, int code) {
        // Only transaction code 1 is handled; any other code is reported as unhandled.
        if (code != 1) {
            return false;
        }
        u5.b_2 batch = (u5.b_2) ParcelHelper.readParcelable(parcel, u5.b_2.CREATOR);
        ParcelHelper.finishRead(parcel);
        // Binder calls can arrive on several threads, so the merge and the count are updated under
        // one lock.
        synchronized (this) {
            if (Log.isLoggable("Fitness", 2)) {
                Log.v("Fitness", "Received batch result " + this.batchCount);
            }
            u5.b_2 current = this.mergedBatch;
            if (current == null) {
                this.mergedBatch = batch;
            } else {
                current.d(batch);
            }
            int count = this.batchCount + 1;
            this.batchCount = count;
            u5.b_2 merged = this.mergedBatch;
            // Delivers the merged result once the expected number of batches has arrived.
            if (count == merged.d) {
                // Delivery needs an exact match, so any batch arriving after that point never
                // triggers a second callback.
                this.callback.e(merged);
            }
        }
        return true;
    }
}
