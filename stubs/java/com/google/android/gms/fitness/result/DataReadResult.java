package com.google.android.gms.fitness.result;

// Stand-in for Google Fit's DataReadResult (play-services-fitness, not served). A read may come in
// batches: batchCount is how many make it up, merge() joins the next one in. Parcelled, it carries its
// status and batch count only (the stand-in's data sets and buckets aren't Parcelable).

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataReadResult implements Result, Parcelable {
    public static final Parcelable.Creator<DataReadResult> CREATOR = new Parcelable.Creator<DataReadResult>() {
        @Override public DataReadResult createFromParcel(Parcel in) {
            DataReadResult result = new DataReadResult(Collections.emptyList(), Collections.emptyList(), Status.CREATOR.createFromParcel(in));
            result.batchCount = in.readInt();
            return result;
        }

        @Override public DataReadResult[] newArray(int size) {
            return new DataReadResult[size];
        }
    };

    private List<DataSet> dataSets;
    private List<Bucket> buckets;
    private final Status status;
    public int batchCount = 1;

    public DataReadResult(List<DataSet> dataSets, List<Bucket> buckets, Status status) {
        this.dataSets = dataSets;
        this.buckets = buckets;
        this.status = status;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public Status getStatus() {
        return status;
    }

    public void merge(DataReadResult next) {
        dataSets = new ArrayList<>(dataSets);
        dataSets.addAll(next.dataSets);
        buckets = new ArrayList<>(buckets);
        buckets.addAll(next.buckets);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        status.writeToParcel(dest, flags);
        dest.writeInt(batchCount);
    }

    /**
     * When no data set has a matching type, this stub returns null. Google Fit instead returns an
     * empty data set for the requested type.
     */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet set : dataSets) {
            if (set.getDataType().equals(dataType)) return set;
        }
        return null;
    }
}
