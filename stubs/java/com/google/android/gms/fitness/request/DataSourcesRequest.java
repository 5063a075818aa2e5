package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's DataSourcesRequest (play-services-fitness, not served).

import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataSourcesRequest {
    public final List<DataType> dataTypes;
    public final List<Integer> dataSourceTypes;

    private DataSourcesRequest(Builder builder) {
        dataTypes = builder.dataTypes;
        dataSourceTypes = builder.dataSourceTypes;
    }

    public static final class Builder {
        private List<DataType> dataTypes = new ArrayList<>();
        private final List<Integer> dataSourceTypes = new ArrayList<>();

        public Builder setDataTypes(DataType... types) {
            dataTypes = Arrays.asList(types);
            return this;
        }

        public Builder setDataSourceTypes(int... types) {
            dataSourceTypes.clear();
            for (int type : types) dataSourceTypes.add(type);
            return this;
        }

        public DataSourcesRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("Must add at least one data type");
            if (dataSourceTypes.isEmpty()) throw new IllegalStateException("Must add at least one data source type");
            return new DataSourcesRequest(this);
        }
    }
}
