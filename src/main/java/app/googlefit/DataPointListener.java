/*
 * Bridges Google Fit sensor callbacks into coroutines: each incoming data point launches a
 * SensorDataCoroutine for that point's data type, run in the view model's scope so the work stops
 * when the view model is cleared.
 */
package app.googlefit;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DataPointListener implements OnDataPointListener {

    public final GoogleFitViewModel viewModel;

    public DataPointListener(GoogleFitViewModel googleFitViewModel) {
        this.viewModel = googleFitViewModel;
    }

    // Each sensor point starts the query for its data type in the view model's scope.
    @Override
    public void onDataPoint(DataPoint dataPoint) {
        // Only the point's data type reaches the coroutine, not its values; the default start
        // schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SensorDataCoroutine(dataPoint.getDataType(), viewModel));
    }
}
