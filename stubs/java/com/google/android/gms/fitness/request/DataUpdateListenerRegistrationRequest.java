package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's DataUpdateListenerRegistrationRequest (play-services-fitness, not served).
// A history call sends it with the status callback attached.

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

public final class DataUpdateListenerRegistrationRequest implements Parcelable {
    public final DataSource dataSource;
    public final DataType dataType;
    public final PendingIntent pendingIntent;
    public final IInterface callback;

    private DataUpdateListenerRegistrationRequest(Builder builder) {
        dataSource = builder.dataSource;
        dataType = builder.dataType != null ? builder.dataType : builder.dataSource.getDataType();
        pendingIntent = builder.pendingIntent;
        callback = null;
    }

    public DataUpdateListenerRegistrationRequest(DataSource dataSource, DataType dataType, PendingIntent pendingIntent, IInterface callback) {
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Google Fit's class is a SafeParcelable that writes its fields with SafeParcelWriter headers.
     * This stub writes the stream identifier, type name, intent and binder as bare values in
     * sequence, so the two parcel layouts differ.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataSource == null ? null : dataSource.getStreamIdentifier());
        dest.writeString(dataType == null ? null : dataType.getName());
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest);
        dest.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    public static final class Builder {
        private DataSource dataSource;
        private DataType dataType;
        private PendingIntent pendingIntent;

        public Builder setDataSource(DataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setPendingIntent(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
            return this;
        }

        public DataUpdateListenerRegistrationRequest build() {
            if (dataSource == null && dataType == null) throw new IllegalStateException("Set either dataSource or dataTYpe");
            if (pendingIntent == null) throw new IllegalStateException("pendingIntent must be set");
            return new DataUpdateListenerRegistrationRequest(this);
        }
    }
}
