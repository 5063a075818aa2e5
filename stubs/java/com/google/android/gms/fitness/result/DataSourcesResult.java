package com.google.android.gms.fitness.result;

// Stand-in for Google Fit's DataSourcesResult (play-services-fitness, not served): the data sources a
// sensors query found, with its status. Parcelled, it carries its status only (the stand-in's data
// sources aren't Parcelable).

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import java.util.Collections;
import java.util.List;

public final class DataSourcesResult implements Result, Parcelable {
    public static final Parcelable.Creator<DataSourcesResult> CREATOR = new Parcelable.Creator<DataSourcesResult>() {
        @Override public DataSourcesResult createFromParcel(Parcel in) {
            return new DataSourcesResult(Collections.emptyList(), Status.CREATOR.createFromParcel(in));
        }

        @Override public DataSourcesResult[] newArray(int size) {
            return new DataSourcesResult[size];
        }
    };

    private final List<DataSource> dataSources;
    private final Status status;

    public DataSourcesResult(List<DataSource> dataSources, Status status) {
        this.dataSources = dataSources;
        this.status = status;
    }

    @Override public Status getStatus() {
        return status;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        status.writeToParcel(dest, flags);
    }
}
