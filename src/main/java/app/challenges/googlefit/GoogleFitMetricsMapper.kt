package app.challenges.googlefit

import app.metrics.DailyMetricsStore
import com.zenmetec.challenges.data.Input
import timber.log.Timber

/**
 * Turns daily step counts read from Fit into the inputs the server scores, skipping days whose
 * count has not grown enough over the cached one.
 */
class GoogleFitMetricsMapper(
    private val metricsStore: DailyMetricsStore,
    private val challengeFilter: GoogleFitChallengeFilter
) {

    /**
     * A day absent from the cache always counts. Otherwise counts are compared as truncated ints
     * and only a count more than 25 above the cached one counts: with 1000 cached, 1025 is skipped
     * and 1026 is uploaded. A missing or non-Double cached value counts as 0.
     */
    fun isStepCountChanged(day: Int, steps: Double): Boolean {
        val cachedDay = metricsStore.findDailyMetricsByDate(day) ?: return true
        val oldSteps = (cachedDay["steps"] as? Double) ?: 0.0
        Timber.d("steps - Old value: $oldSteps New value: $steps")
        return steps.toInt() > oldSteps.toInt() + 25
    }

    /**
     * Exercise and movement points are both steps / 400, capped at 36 and floored: 10,000 steps
     * give 25 and 20,000 give 36. The raw step count rides along.
     */
    fun movePoints(stepInputs: List<Input>): LinkedHashMap<String, MutableList<Input>> {
        val points = { input: Input -> Input(input.day, Math.floor(Math.min(input.value / 400.0, 36.0)), input.value) }
        return linkedMapOf(
            "exercise_points" to stepInputs.map(points).toMutableList(),
            "movement_points" to stepInputs.map(points).toMutableList()
        )
    }
}
