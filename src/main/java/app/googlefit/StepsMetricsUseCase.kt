package app.googlefit

import app.challenges.ChallengeRepository2
import app.challenges.googlefit.GoogleFitChallengeFilter
import app.challenges.googlefit.GoogleFitMetricsMapper
import app.challenges.usecase.FetchCachedChallengesUseCase
import app.challenges3.DateHelper
import app.metrics.DailyMetricsStore
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.zenmetec.challenges.data.Input
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Reads the daily step totals from Fit since the earliest running challenge started, and uploads
 * the days whose count grew, as steps and as exercise and movement points.
 */
class StepsMetricsUseCase(
    private val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase,
    private val metricsMapper: GoogleFitMetricsMapper,
    val metricsStore: DailyMetricsStore,
    private val challengeRepository: ChallengeRepository2,
    private val challengeFilter: GoogleFitChallengeFilter,
    private val googleFitManager: GoogleFitManager
) {
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * True once the read succeeded (the upload runs on in applicationScope); a failed read throws
     * with its status.
     */
    suspend fun readSteps(applicationScope: CoroutineScope): Boolean {
        val startDay = challengeFilter.earliestActiveStartDay() ?: return true
        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(DateHelper.dateFromDayNumber(startDay).time, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()
        val response = Fitness.getHistoryClient(googleFitManager.context, googleFitManager.getSignedInAccount())
            .readData(request).await()
        googleFitManager.lastSync = Date()
        Timber.d("<GoogleFit>: Number of returned buckets of DataSets is: %s", response.buckets.size)
        if (response.buckets.isEmpty()) return true
        if (!response.status.isSuccess) throw Exception("Step query failed with status " + response.status)

        Timber.d("<GoogleFit>: processing steps")
        val stepInputs = ArrayList<Input>()
        for (bucket in response.buckets) {
            for (dataSet in bucket.dataSets) {
                for (point in dataSet.dataPoints) {
                    val endDate = Date(point.getEndTime(TimeUnit.MILLISECONDS))
                    // Each point's count becomes one input keyed by the day of its end time.
                    val dayDate = DateHelper.dayNumberFromDate(endDate)
                    val steps = point.getValue(Field.FIELD_STEPS).asInt()
                    Timber.d("<GoogleFit>: %d steps parsed for dayDate %d, startDate %s, endDate %s dataSource %s dataSourceOriginal %s",
                        steps, dayDate, dateFormat.format(Date(point.getStartTime(TimeUnit.MILLISECONDS))),
                        dateFormat.format(endDate), point.dataSource, point.originalDataSource)
                    val changed = metricsMapper.isStepCountChanged(dayDate, steps.toDouble())
                    Timber.d("<GoogleFit>: will steps change cache? $changed; dayDate: $dayDate, stepCount: $steps")
                    if (changed) stepInputs.add(Input(dayDate, steps.toDouble()))
                }
            }
        }
        if (stepInputs.isEmpty()) {
            Timber.d("<GoogleFit>: No move points to upload")
            return true
        }
        val pointsByType = metricsMapper.movePoints(stepInputs)
        val valuesByType = linkedMapOf<String, MutableList<Input>>("steps" to stepInputs)
        for ((type, inputs) in pointsByType + valuesByType) {
            Timber.d("<GoogleFit>: Outputting $type: $inputs")
        }
        // The upload outlives the caller: the read is reported done before it ends.
        applicationScope.launch {
            val pointsSubmitted = challengeRepository.submitInputs(pointsByType).isSuccess
            // The counts are cached only when both uploads succeeded, so a failed day is sent again.
            challengeRepository.submitGoogleFitActivity(valuesByType).onSuccess {
                if (pointsSubmitted) for (input in stepInputs) metricsStore.setDailyMetricValue(input.day, "steps", input.value)
            }
        }
        return true
    }
}
