package app.googlefit

import android.content.Context
import app.challenges.ChallengeRepository2
import app.challenges.googlefit.GoogleFitChallengeFilter
import app.challenges.googlefit.GoogleFitMetricsMapper
import app.challenges3.DateHelper
import app.metrics.DailyMetricsStore
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.zenmetec.challenges.data.Input
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Reads the foods logged in Fit since the earliest running challenge started, counts each day's
 * meals and uploads the meal points of the days whose count changed.
 */
class GoogleFitNutritionSync(
    private val context: Context,
    private val metricsStore: DailyMetricsStore,
    private val challengeRepository: ChallengeRepository2,
    private val challengeFilter: GoogleFitChallengeFilter,
    private val metricsMapper: GoogleFitMetricsMapper,
    private val googleFitManager: GoogleFitManager
) {
    @Volatile var isSyncing = false
    var hasLoggedFoods = false

    /** True once the read succeeded (the upload runs on in applicationScope); a failed read throws. */
    suspend fun readFoodHistory(applicationScope: CoroutineScope): Boolean {
        val startDay = challengeFilter.earliestActiveStartDay() ?: return true
        isSyncing = true
        try {
            val request = DataReadRequest.Builder().read(DataType.TYPE_NUTRITION)
                .setTimeRange(DateHelper.dateFromDayNumber(startDay).time, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .build()
            val response = Fitness.getHistoryClient(context, googleFitManager.getSignedInAccount()).readData(request).await()
            googleFitManager.lastSync = Date()
            if (!response.status.isSuccess) throw Exception("Food query failed with status " + response.status)
            Timber.d("<GoogleFit>: Processing food")
            val points = response.getDataSet(DataType.TYPE_NUTRITION).dataPoints
            hasLoggedFoods = points.isNotEmpty()
            // Calories per meal of each day; the day comes from the food's end time.
            val mealCalories = LinkedHashMap<Int, LinkedHashMap<Int, Double>>()
            for (point in points) {
                val day = DateHelper.dayNumberFromDate(Date(point.getEndTime(TimeUnit.MILLISECONDS)))
                // Meal types 1-3 are breakfast, lunch and dinner; anything else is a snack.
                val mealType = point.getValue(Field.FIELD_MEAL_TYPE).asInt().takeIf { it in 1..3 } ?: 4
                val calories = Math.ceil((point.getValue(Field.FIELD_NUTRIENTS).getKeyValue("calories") ?: 0f).toDouble())
                val meals = mealCalories.getOrPut(day) { LinkedHashMap() }
                meals[mealType] = (meals[mealType] ?: 0.0) + calories
            }
            val mealPoints = ArrayList<Input>()
            for ((day, meals) in mealCalories) {
                // A meal counts only with at least 150 rounded calories; points are
                // min(count, 3) x 4, so 2 meals give 8 and 5 give 12.
                val mealCount = meals.values.count { it >= 150.0 }.toDouble()
                val mealPointValue = Math.floor(Math.min(Math.min(mealCount, 3.0) * 4.0, 12.0))
                if (metricsStore.isDailyMetricValuesChangedSignificantly(day, "meal_points", mealPointValue)) {
                    mealPoints.add(Input(day, mealPointValue, mealCount))
                }
            }
            if (mealPoints.isEmpty()) return true
            applicationScope.launch {
                challengeRepository.submitInputs(linkedMapOf("meal_points" to mealPoints)).onSuccess {
                    for (input in mealPoints) metricsStore.setDailyMetricValue(input.day, "meal_points", input.value)
                }
            }
            return true
        } finally {
            isSyncing = false
        }
    }
}
