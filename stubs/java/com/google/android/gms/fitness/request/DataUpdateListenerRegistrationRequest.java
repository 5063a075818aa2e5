package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's DataUpdateListenerRegistrationRequest (play-services-fitness, not served).

import android.app.PendingIntent;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

public final class DataUpdateListenerRegistrationRequest {
    public final DataSource dataSource;
    public final DataType dataType;
    public final PendingIntent pendingIntent;

    private DataUpdateListenerRegistrationRequest(Builder builder) {
        dataSource = builder.dataSource;
        dataType = builder.dataType != null ? builder.dataType : builder.dataSource.getDataType();
        pendingIntent = builder.pendingIntent;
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
