/*
 * Shows the wellness challenge's meal, fruit-and-veggie and exercise rows, with a button that
 * opens an external nutrition app. buildSummary passes the sub-scores to ScoreSet.wellnessDaily,
 * adding today's tracked metric values when useCompactLabels is on. It keeps the result in
 * scoreTotals, which setupComponent then reads. useCompactLabels decides both whether the extra
 * values are passed and whether the button is shown.
 */
package app.challenges.goal

import android.view.View
import app.challenges3.ChallengeDay
import app.challenges3.ChallengeShareHelper
import app.googlefit.GoogleFitNutritionSync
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
import com.zenmetec.challenges.databinding.FragmentWellnessTodayBinding
import com.google.android.material.snackbar.Snackbar
import util.TimeZoneUtils
import util.viewBinding
import java.util.Calendar
import java.util.Date
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WellnessTodayFragment : BaseScoreFragment(R.layout.wellness_challenge_today_fragment) {

  @Inject
  lateinit var nutritionMetricsUseCase: GoogleFitNutritionSync

  @Inject
  lateinit var moveMetricsUseCase: StepsMetricsUseCase

  @Inject
  lateinit var shareHelper: ChallengeShareHelper

  private val binding by viewBinding(FragmentWellnessTodayBinding::bind)

  override fun buildSummary(subScores: List<ChallengeSubScore>): ScoreSet {
    // Stays null unless useCompactLabels is set, so wellnessDaily receives tracked values only in
    // that mode.
    var achievementValues: Map<*, *>? = null
    if (useCompactLabels) {
      val today = ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000))
      val mealValues = moveMetricsUseCase.metricsStore.getDailyMetrics(today.dayNumber)
      val today2 = ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000))
      val metricsStore = moveMetricsUseCase.metricsStore
      val mapping =
        metricsStore.getDailyMetricValues(today2.dayNumber, listOf("steps")) +
          metricsStore.getDailyMetricValues(today2.dayNumber, listOf("movement_points"))
      // Map plus lets the right-hand side win on a shared key. So if a key appears in both, the
      // steps or movement_points value replaces the daily-metrics entry.
      achievementValues = mealValues + mapping
    }
    return ScoreSet.wellnessDaily(subScores, achievementValues).also { scoreTotals = it }
  }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    // The button shows a listener only when useCompactLabels is on. Otherwise it is hidden and its
    // listener is cleared, so it holds no action.
    binding.moveMetricsButton.apply {
      if (useCompactLabels) {
        visibility = View.VISIBLE
        setOnClickListener { openNutritionApp() }
      } else {
        visibility = View.GONE
        setOnClickListener(null)
      }
    }
    scoreHeaderView.primaryValueSuffix = ValueSuffix.Points
    scoreHeaderView.secondaryMetricType = MetricType.LabelOnly
    // A missing key reads as the metric's default score. buildSummary must already have stored these
    // three keys.
    val mealScore = scoreTotals.getMetricScore("app-meal")
    // Meals use the check-off style with no colors or goal label. The other two rows use the
    // Metric style with progress colors and a goal label.
    val mealProgress = MetricProgressConfig(mealScore, MetricStyle.CheckOff)
    val fruitScore = scoreTotals.getMetricScore("app-fruit-and-veggie")
    val fruitProgress =
      MetricProgressConfig(fruitScore, MetricStyle.Metric, R.color.produce_progress_color, R.color.produce_progress_track_color, R.string.fruit_and_veggie_goal_label, false)
    val exerciseScore = scoreTotals.getMetricScore("app-exercise")
    val exerciseProgress =
      MetricProgressConfig(exerciseScore, MetricStyle.Metric, R.color.steps_progress_color, R.color.steps_progress_track_color, R.string.exercise_goal_label, false)
    val meal = MetricBindingData(mealScore, MetricLabelType.Meals, null, R.color.meals_color, mealProgress)
    val fruit =
      MetricBindingData(fruitScore, MetricLabelType.FruitsAndVeggies, null, R.color.fruits_and_veggies_color, fruitProgress)
    val exercise =
      MetricBindingData(exerciseScore, MetricLabelType.Steps, null, R.color.steps_color, exerciseProgress)
    populateScores(listOf(meal, fruit, exercise), layoutStyle)
  }

  // The move-metrics button opens the nutrition app the challenge reads meals from, or says that
  // it is not installed.
  private fun openNutritionApp() {
    val context = requireContext()
    // getLaunchIntentForPackage returns null for a package with no launchable activity; then
    // nothing happens and no message is shown.
    if (ChallengeShareHelper.isPackageInstalled(context, NUTRITION_APP)) {
      context.packageManager.getLaunchIntentForPackage(NUTRITION_APP)?.let { context.startActivity(it) }
    } else {
      // A missing app is reported with a long Snackbar on this fragment's root view.
      Snackbar.make(binding.root, getString(R.string.fitness_app_not_installed), Snackbar.LENGTH_LONG).show()
    }
  }

  companion object
}

/**
 * Package name that openNutritionApp checks for and launches.
 */
private const val NUTRITION_APP = "com.zenmetec.loseit"
