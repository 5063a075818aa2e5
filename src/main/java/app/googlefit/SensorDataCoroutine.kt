/*
 * Routes a Fit sensor event to the matching single-sided query: nutrition data refreshes foods and
 * step-count deltas refresh steps, while any other data type is ignored. Each query then skips
 * itself if it is already running.
 */
package app.googlefit

import timber.log.Timber
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.google.android.gms.fitness.data.DataType
import kotlinx.coroutines.CoroutineScope

class SensorDataCoroutine(
    private val dataType: DataType,
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (dataType == DataType.TYPE_NUTRITION) {
            Timber.d("<GoogleFit>: Received nutrition sensor data")
            viewModel.googleFitQueryManager.queryFoods(scope)
        } else if (dataType == DataType.TYPE_STEP_COUNT_DELTA) {
            Timber.d("<GoogleFit>: received step sensor data")
            viewModel.googleFitQueryManager.querySteps(scope)
        }
    }
}
