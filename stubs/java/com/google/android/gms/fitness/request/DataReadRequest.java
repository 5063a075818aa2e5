package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's DataReadRequest (play-services-fitness, not served).

import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public final List<DataType> dataTypes;
    public final List<DataType> aggregatedDataTypes;
    public final long startMillis;
    public final long endMillis;
    public final long bucketMillis;

    private DataReadRequest(Builder builder) {
        dataTypes = builder.dataTypes;
        aggregatedDataTypes = builder.aggregatedDataTypes;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        /**
         * Google Fit refuses a null type, or one already added through aggregate(), and skips a
         * type that is already listed. This stub adds whatever it is given, duplicates included.
         */
        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataType dataType) {
            aggregatedDataTypes.add(dataType);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            if (dataTypes.isEmpty() && aggregatedDataTypes.isEmpty()) throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            if (startMillis <= 0 || endMillis <= startMillis) throw new IllegalStateException("Invalid start/end time");
            if (!aggregatedDataTypes.isEmpty() && bucketMillis == 0) throw new IllegalStateException("Must specify a valid bucketing strategy while requesting aggregation");
            return new DataReadRequest(this);
        }
    }
}
