/*
 * Every task here is already complete when returned, holding its result or a SIGN_IN_REQUIRED
 * ApiException, while the public client completes its tasks later. Reads and registrations need
 * the signed-in account to hold each type's read scope. insertData checks no account or scope.
 */
package com.google.android.gms.fitness;

// Stand-in for Google Fit's HistoryClient (play-services-fitness, not served): reads and bucketed
// aggregates over the in-memory Fit store, and update notifications to registered PendingIntents.

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    // The device's Fit data and who listens for it, shared by every client as on a phone.
    static final List<DataPoint> points = new ArrayList<>();
    static final Map<OnDataPointListener, DataType> sensorListeners = new LinkedHashMap<>();
    static final Map<PendingIntent, DataType> updateIntents = new LinkedHashMap<>();

    final Context context;
    final GoogleSignInAccount account;

    HistoryClient(Context context, GoogleSignInAccount account) {
        this.context = context.getApplicationContext();
        this.account = account;
    }

    // Fit answers only while a Google account is signed in on the device and has granted the
    // type's scope; signing out or revoking ends that.
    static boolean connected(Context context, DataType type) {
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(context);
        return signedIn != null && signedIn.getGrantedScopes().contains(new Scope(type.getReadScope()));
    }

    static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "SIGN_IN_REQUIRED")));
    }

    public Task<Void> insertData(DataSet dataSet) {
        List<DataPoint> added = dataSet.getDataPoints();
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (points) {
            points.addAll(added);
            for (DataPoint point : added) {
                for (Map.Entry<OnDataPointListener, DataType> e : sensorListeners.entrySet()) {
                    if (e.getValue().equals(point.getDataType())) {
                        OnDataPointListener listener = e.getKey();
                        deliveries.add(() -> listener.onDataPoint(point));
                    }
                }
            }
            for (Map.Entry<PendingIntent, DataType> e : updateIntents.entrySet()) {
                if (e.getValue().equals(dataSet.getDataType())) {
                    PendingIntent intent = e.getKey();
                    deliveries.add(() -> {
                        try {
                            intent.send();
                        } catch (PendingIntent.CanceledException ignored) {
                            // A cancelled intent simply gets no more updates.
                        }
                    });
                }
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable delivery : deliveries) {
            main.post(delivery);
        }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataType> all = new ArrayList<>(request.dataTypes);
        all.addAll(request.aggregatedDataTypes);
        for (DataType type : all) {
            if (!connected(context, type)) return signInRequired();
        }
        List<DataSet> dataSets = new ArrayList<>();
        List<Bucket> buckets = new ArrayList<>();
        if (request.bucketMillis == 0) {
            for (DataType type : request.dataTypes) {
                dataSets.add(read(type, request.startMillis, request.endMillis, false));
            }
        } else {
            for (long start = request.startMillis; start < request.endMillis; start += request.bucketMillis) {
                long end = Math.min(start + request.bucketMillis, request.endMillis);
                List<DataSet> sets = new ArrayList<>();
                for (DataType type : request.dataTypes) sets.add(read(type, start, end, false));
                for (DataType type : request.aggregatedDataTypes) sets.add(read(type, start, end, true));
                buckets.add(new Bucket(start, end, sets));
            }
        }
        return Tasks.forResult(new DataReadResponse(new DataReadResult(dataSets, buckets, Status.RESULT_SUCCESS)));
    }

    // Points of the type that end in [start, end); aggregated, they merge into one point that sums
    // the steps, as Fit's estimated-steps stream does.
    private DataSet read(DataType type, long start, long end, boolean aggregate) {
        DataSource merged = new DataSource.Builder().setDataType(type).setType(DataSource.TYPE_DERIVED)
                .setAppPackageName("com.google.android.gms").setStreamName(aggregate ? "estimated_steps" : "merged").build();
        DataSet.Builder set = DataSet.builder(merged);
        int steps = 0;
        boolean any = false;
        long first = end, last = start;
        synchronized (points) {
            for (DataPoint point : points) {
                long pointEnd = point.getEndTime(TimeUnit.MILLISECONDS);
                if (!point.getDataType().equals(type) || pointEnd < start || pointEnd >= end) continue;
                if (aggregate) {
                    // Aggregation here only sums FIELD_STEPS, so an aggregated type without that
                    // field, such as TYPE_NUTRITION, throws IllegalArgumentException from
                    // getValue, where Fit also aggregates nutrition.
                    steps += point.getValue(Field.FIELD_STEPS).asInt();
                    first = Math.min(first, point.getStartTime(TimeUnit.MILLISECONDS));
                    last = Math.max(last, pointEnd);
                    any = true;
                } else {
                    set.add(point);
                }
            }
        }
        if (any) {
            // Like Fit's, the merged point spans the bucket's data, so its end falls on the day the steps were taken.
            set.add(DataPoint.builder(merged).setTimeInterval(Math.max(first, start), last, TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, steps).build());
        }
        return set.build();
    }

    public Task<Void> registerDataUpdateListener(DataUpdateListenerRegistrationRequest request) {
        if (!connected(context, request.dataType)) return signInRequired();
        synchronized (points) {
            updateIntents.put(request.pendingIntent, request.dataType);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unregisterDataUpdateListener(PendingIntent pendingIntent) {
        synchronized (points) {
            updateIntents.remove(pendingIntent);
        }
        return Tasks.forResult(null);
    }
}
