package com.google.android.gms.fitness.data;

// Stand-in for Google Fit's DataPoint (play-services-fitness, not served). Times are kept in
// nanoseconds, as Fit does.

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final DataSource originalDataSource;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    DataPoint(DataSource dataSource, DataSource originalDataSource, long startNanos, long endNanos, Map<Field, Value> values) {
        this.dataSource = dataSource;
        this.originalDataSource = originalDataSource;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public long getTimestamp(TimeUnit unit) {
        return getEndTime(unit);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) throw new IllegalArgumentException(field + " not a field of " + getDataType());
        return value;
    }

    @Override public String toString() {
        return "DataPoint{" + values + " " + startNanos + "-" + endNanos + " " + dataSource + "}";
    }

    public static final class Builder {
        private final DataSource dataSource;
        private long startNanos;
        private long endNanos;
        private final Map<Field, Value> values = new LinkedHashMap<>();

        Builder(DataSource dataSource) {
            this.dataSource = dataSource;
            List<Field> fields = dataSource.getDataType().getFields();
            for (Field field : fields) {
                values.put(field, new Value(field.getFormat()));
            }
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            startNanos = endNanos = unit.toNanos(timestamp);
            return this;
        }

        public Builder setField(Field field, int value) {
            field(field).setInt(value);
            return this;
        }

        public Builder setField(Field field, String value) {
            field(field).setString(value);
            return this;
        }

        public Builder setField(Field field, Map<String, Float> value) {
            field(field).setKeyValues(value);
            return this;
        }

        private Value field(Field field) {
            Value value = values.get(field);
            if (value == null) throw new IllegalArgumentException(field + " not a field of " + dataSource.getDataType());
            return value;
        }

        public DataPoint build() {
            // The public builder allows one build and throws IllegalStateException on a second,
            // but this one has no such check. Each build hands over the same values map, so a
            // later setField also changes points already built.
            return new DataPoint(dataSource, null, startNanos, endNanos, values);
        }
    }
}
