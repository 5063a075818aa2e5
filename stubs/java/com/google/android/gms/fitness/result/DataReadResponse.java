package com.google.android.gms.fitness.result;

// Stand-in for Google Fit's DataReadResponse (play-services-fitness, not served): the Task result of
// HistoryClient.readData, wrapping a DataReadResult.

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public final class DataReadResponse {
    private final DataReadResult result;

    public DataReadResponse(DataReadResult result) {
        this.result = result;
    }

    public List<DataSet> getDataSets() {
        return result.getDataSets();
    }

    public List<Bucket> getBuckets() {
        return result.getBuckets();
    }

    public Status getStatus() {
        return result.getStatus();
    }

    /**
     * Only the lookup by DataType is here; the library's response can also look up a data set by
     * DataSource.
     */
    public DataSet getDataSet(DataType dataType) {
        return result.getDataSet(dataType);
    }
}
