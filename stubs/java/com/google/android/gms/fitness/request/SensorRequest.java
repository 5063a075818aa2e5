/*
 * Builds a sensor request from a data source or data type plus a sampling rate. The library's
 * Builder also sets fastest rate, delivery latency, accuracy mode and timeout, which this stub
 * does not.
 */
package com.google.android.gms.fitness.request;

// Stand-in for Google Fit's SensorRequest (play-services-fitness, not served).

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.concurrent.TimeUnit;

public final class SensorRequest {
    public final DataSource dataSource;
    public final DataType dataType;
    public final long samplingMicros;

    private SensorRequest(Builder builder) {
        dataSource = builder.dataSource;
        dataType = builder.dataType != null ? builder.dataType : builder.dataSource.getDataType();
        samplingMicros = builder.samplingMicros;
    }

    public static final class Builder {
        private DataSource dataSource;
        private DataType dataType;
        private long samplingMicros = -1;

        public Builder setDataSource(DataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setSamplingRate(long interval, TimeUnit unit) {
            if (interval < 0) throw new IllegalArgumentException("Cannot use a negative sampling interval");
            samplingMicros = unit.toMicros(interval);
            return this;
        }

        public SensorRequest build() {
            if (dataSource == null && dataType == null) throw new IllegalStateException("Must call setDataSource() or setDataType()");
            if (dataType != null && dataSource != null && !dataType.equals(dataSource.getDataType())) {
                throw new IllegalStateException("Specified data type is incompatible with specified data source");
            }
            return new SensorRequest(this);
        }
    }
}
