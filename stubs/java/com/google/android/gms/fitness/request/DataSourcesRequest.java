package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's DataSourcesRequest (play-services-fitness, not served). A sensors call
// sends it with the callback that takes the reply attached.

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataSourcesRequest implements Parcelable {
    public final List<DataType> dataTypes;
    public final List<Integer> dataSourceTypes;
    public final IInterface callback;

    private DataSourcesRequest(Builder builder) {
        dataTypes = builder.dataTypes;
        dataSourceTypes = builder.dataSourceTypes;
        callback = null;
    }

    public DataSourcesRequest(List<DataType> dataTypes, List<Integer> dataSourceTypes, IInterface callback) {
        this.dataTypes = dataTypes;
        this.dataSourceTypes = dataSourceTypes;
        this.callback = callback;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Google Fit's class is a SafeParcelable that writes its fields with SafeParcelWriter headers.
     * This stub writes bare values in sequence, so the two parcel layouts differ.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        List<String> names = new ArrayList<>();
        for (DataType type : dataTypes) names.add(type.getName());
        dest.writeStringList(names);
        dest.writeList(dataSourceTypes);
        dest.writeStrongBinder(callback == null ? null : callback.asBinder());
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
