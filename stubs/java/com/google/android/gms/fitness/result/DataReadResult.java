package com.google.android.gms.fitness.result;

// Stand-in for Google Fit's DataReadResult (play-services-fitness, not served).

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public final class DataReadResult {
    private final List<DataSet> dataSets;
    private final List<Bucket> buckets;
    private final Status status;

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

    public DataSet getDataSet(DataType dataType) {
        for (DataSet set : dataSets) {
            if (set.getDataType().equals(dataType)) return set;
        }
        return null;
    }
}
