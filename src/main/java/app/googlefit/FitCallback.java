/*
 * Serves as the callback of a Fit data-source lookup: invoke receives the found sources and passes
 * each one to GoogleFitManager.addSensorListener, together with the data type the kind selects.
 * All sources share one listener.
 */
package app.googlefit;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Registers the sensor listener on every data source that Fit found: kind 0 for nutrition, 1 for
 * steps.
 */
public final class FitCallback implements Function1<List<DataSource>, Unit> {
    // Seconds between sensor samples.
    private static final long SAMPLING_SECONDS = 10L;

    public final GoogleFitManager manager;
    public final DataPointListener listener;
    public final int kind;

    public FitCallback(GoogleFitManager manager, DataPointListener listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<DataSource> dataSources) {
        // Only 0 picks nutrition; 1 and any other value fall through to step-count deltas.
        DataType dataType = kind == 0 ? DataType.TYPE_NUTRITION : DataType.TYPE_STEP_COUNT_DELTA;
        // An empty list registers nothing and still returns Unit.
        for (DataSource dataSource : dataSources) {
            Timber.Forest.d("<GoogleFit>: Data source found: %s", dataSource);
            GoogleFitManager.addSensorListener(manager, dataSource, dataType, SAMPLING_SECONDS, listener);
        }
        return Unit.INSTANCE;
    }
}
