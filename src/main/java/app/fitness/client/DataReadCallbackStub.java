/*
 * Receives data-read results over binder in batches, merges them into one DataReadResult and gives
 * it to the waiting ResultHolder once every expected batch has arrived. Only transaction code 1 is
 * handled. batchCount and mergedBatch are shared across calls and are updated only while
 * synchronized on this.
 */
package app.fitness.client;

import android.os.Parcel;
import android.util.Log;

public final class DataReadCallbackStub extends B5.b_2 implements DataReadCallback {

    public static final int DEFAULT_FLAGS = 0;

    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback;
    /**
     * Batches received so far, compared after each arrival with the batch count held by the merged
     * result.
     */
    public int batchCount = 0;
    public com.google.android.gms.fitness.result.DataReadResult mergedBatch;

    public DataReadCallbackStub(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback) {
        super("com.google.android.gms.fitness.internal.IDataReadCallback", 1);
        this.callback = callback;
    }

    @Override
    public final boolean d(Parcel parcel, int code) {
        // Returning false reports any code other than 1 as unhandled.
        if (code != 1) {
            return false;
        }
        com.google.android.gms.fitness.result.DataReadResult batch = (com.google.android.gms.fitness.result.DataReadResult) ParcelHelper.readParcelable(parcel, com.google.android.gms.fitness.result.DataReadResult.CREATOR);
        ParcelHelper.finishRead(parcel);
        synchronized (this) {
            if (Log.isLoggable("Fitness", 2)) {
                Log.v("Fitness", "Received batch result " + this.batchCount);
            }
            com.google.android.gms.fitness.result.DataReadResult current = this.mergedBatch;
            if (current == null) {
                this.mergedBatch = batch;
            } else {
                // The first batch becomes the accumulator, and later batches are merged into that
                // same object.
                current.merge(batch);
            }
            // For example, if the merged result reports 3 batches, setResult runs on the third
            // call only. A fourth call makes count 4, which no longer matches, so nothing is
            // delivered again.
            int count = this.batchCount + 1;
            this.batchCount = count;
            com.google.android.gms.fitness.result.DataReadResult merged = this.mergedBatch;
            // Delivers the merged result once the expected number of batches has arrived.
            if (count == merged.batchCount) {
                this.callback.setResult(merged);
            }
        }
        return true;
    }
}
