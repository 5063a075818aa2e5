/*
 * Shows the movement challenge's single score row. buildSummary builds the day's ScoreSet and
 * stores it in scoreTotals. setupComponent reads the app-movement score from it and passes one
 * Metric-style row to populateScores.
 */
package app.challenges.goal

import app.challenges3.ChallengeDay
import app.googlefit.StepsMetricsUseCase
import app.challenges.TodayChallengeDetails
import app.metrics2.MetricBindingData
import app.metrics2.MetricScoreData
import com.zenmetec.challenges.data.ChallengeSubScore
import app.metrics2.ScoreSet
import app.scoring.MetricProgressConfig
import app.scoring.MetricStyle
import app.webview.MetricType
import app.webview.ValueSuffix
import com.zenmetec.challenges.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import util.TimeZoneUtils
import javax.inject.Inject

@AndroidEntryPoint
class MovementFragment : BaseScoreFragment(R.layout.movement_challenge_today_fragment_2) {
  @Inject
  lateinit var moveMetricsUseCase: StepsMetricsUseCase

  override fun buildSummary(subScores: List<ChallengeSubScore>): ScoreSet {
    if (useCompactLabels) {
      val today = ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000))
      val metricsStore = moveMetricsUseCase.metricsStore
      val achievementValues =
        metricsStore.getDailyMetricValues(today.dayNumber, listOf("steps")) +
          metricsStore.getDailyMetricValues(today.dayNumber, listOf("movement_points"))
    }
    // Stores the set as well as returning it, because setupComponent reads scoreTotals rather than
    // a returned value.
    return ScoreSet.movementDaily(subScores).also { scoreTotals = it }
  }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    scoreHeaderView.primaryValueSuffix = ValueSuffix.Points
    scoreHeaderView.secondaryMetricType = MetricType.LabelOnly
    // A key with no score yet reads as the metric's default. buildSummary must therefore have filled
    // scoreTotals with that key before this runs.
    val movementScore = scoreTotals.getMetricScore("app-movement")
    // The last argument is a literal false, in the position where the mindful-eating serving rows
    // pass their pending check. This row never depends on the challenge status.
    val movementProgress =
      MetricProgressConfig(movementScore, MetricStyle.Metric, R.color.steps_progress_color, R.color.steps_progress_track_color, R.string.exercise_goal_label, false)
    val move = MetricBindingData(movementScore, MetricLabelType.Steps, null, R.color.steps_color, movementProgress)
    populateScores(listOf(move), layoutStyle)
  }

}
