package com.google.android.gms.fitness.data;

// Stand-in for Google Fit's DataSet (play-services-fitness, not served).

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    void add(DataPoint point) {
        dataPoints.add(point);
    }

    @Override public String toString() {
        return "DataSet{" + dataSource + " " + dataPoints + "}";
    }

    public static final class Builder {
        private final DataSet dataSet;
        private boolean built;

        Builder(DataSource dataSource) {
            dataSet = new DataSet(dataSource);
        }

        /**
         * Unlike the Fit library, whose builder throws once build() has run, this stub still adds
         * points after build(), changing the set it already returned.
         */
        public Builder add(DataPoint point) {
            if (!point.getDataType().equals(dataSet.getDataType())) {
                throw new IllegalArgumentException("Conflicting data types found " + point.getDataType() + " vs " + dataSet.getDataType());
            }
            dataSet.add(point);
            return this;
        }

        public DataSet build() {
            if (built) throw new IllegalStateException("DataSet#build() should only be called once.");
            built = true;
            return dataSet;
        }
    }
}
