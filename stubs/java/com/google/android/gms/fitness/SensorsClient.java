package com.google.android.gms.fitness;

// Stand-in for Google Fit's SensorsClient (play-services-fitness, not served): finds the data
// sources of the in-memory Fit store and delivers each new point to the registered listeners.

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SensorsClient {
    final Context context;
    final GoogleSignInAccount account;

    SensorsClient(Context context, GoogleSignInAccount account) {
        this.context = context.getApplicationContext();
        this.account = account;
    }

    public Task<List<DataSource>> findDataSources(DataSourcesRequest request) {
        for (DataType type : request.dataTypes) {
            if (!HistoryClient.connected(context, type)) return HistoryClient.signInRequired();
        }
        Set<DataSource> found = new LinkedHashSet<>();
        synchronized (HistoryClient.points) {
            for (DataPoint point : HistoryClient.points) {
                DataSource source = point.getDataSource();
                if (request.dataTypes.contains(source.getDataType()) && request.dataSourceTypes.contains(source.getType())) {
                    found.add(source);
                }
            }
        }
        return Tasks.forResult(new ArrayList<>(found));
    }

    public Task<Void> add(SensorRequest request, OnDataPointListener listener) {
        if (!HistoryClient.connected(context, request.dataType)) return HistoryClient.signInRequired();
        synchronized (HistoryClient.points) {
            // Only the request's data type is kept. Points reach the listener only when insertData
            // stores them, not from a device sensor at the sampling rate a SensorRequest can set.
            HistoryClient.sensorListeners.put(listener, request.dataType);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> remove(OnDataPointListener listener) {
        synchronized (HistoryClient.points) {
            return Tasks.forResult(HistoryClient.sensorListeners.remove(listener) != null);
        }
    }
}
