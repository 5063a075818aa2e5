package app.challenges.goal

import android.view.View
import app.challenges3.ChallengeDay
import app.challenges3.ChallengeShareHelper
import app.googlefit.GoogleFitNutritionSync
import app.googlefit.StepsMetricsUseCase
import app.challenges.TodayChallengeDetails
import app.metrics2.MetricBindingData
import app.metrics2.MetricScoreData
import app.metrics2.ScoreSet
import app.scoring.MetricProgressConfig
import app.scoring.MetricStyle
import app.webview.MetricType
import app.webview.ValueSuffix
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentWellnessTodayBinding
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

  override fun buildSummary(subScores: List<MetricScoreData>): ScoreSet {
    // Stays null when there are no move metrics, and wellnessDaily receives it that way.
    var achievementValues: Map<String, Double>? = null
    if (hasMoveMetrics) {
      val today = ChallengeDay.today()
      val mealValues = nutritionMetricsUseCase.healthRepository.readFoodHistory(today.dayNumber)
      val today2 = ChallengeDay.today()
      val metricsStore = moveMetricsUseCase.metricsStore
      // With map addition, a key present in both keeps the "movement_points" value.
      val mapping =
        metricsStore.getMetricsFor(today2.dayNumber, listOf("steps")) +
          metricsStore.getMetricsFor(today2.dayNumber, listOf("movement_points"))
      // For the same reason, movement entries replace meal entries that share a key.
      achievementValues = mealValues + mapping
    }
    return ScoreSet.wellnessDaily(subScores, achievementValues).also { scoreTotals = it }
  }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    // Visibility and the listener are set on both branches, so the button never keeps a stale
    // click handler.
    binding.moveMetricsButton.apply {
      if (hasMoveMetrics) {
        visibility = View.VISIBLE
        // Qualified this is needed because inside apply, this is the button.
        setOnClickListener { shareHelper.share(this@WellnessTodayFragment) }
      } else {
        visibility = View.GONE
        setOnClickListener(null)
      }
    }
    scoreSummaryView.primaryValueSuffix = ValueSuffix.Points
    scoreSummaryView.secondaryMetricType = MetricType.LabelOnly
    // Each getValue throws if its key is missing. buildSummary must already have stored these
    // three keys.
    val mealScore = scoreTotals.getValue("app-meal")
    val mealProgress = MetricProgressConfig(mealScore, MetricStyle.CheckOff)
    val fruitScore = scoreTotals.getValue("app-fruit-and-veggie")
    val fruitProgress =
      MetricProgressConfig(fruitScore, MetricStyle.Metric, 2131034932, 2131034933, 2131820727, false)
    val exerciseScore = scoreTotals.getValue("app-exercise")
    val exerciseProgress =
      MetricProgressConfig(exerciseScore, MetricStyle.Metric, 2131034917, 2131034918, 2131820731, false)
    val meal = MetricBindingData(mealScore, MetricLabelType.Meals, null, 2131034957, mealProgress)
    val fruit =
      MetricBindingData(fruitScore, MetricLabelType.FruitsAndVeggies, null, 2131034956, fruitProgress)
    val exercise =
      MetricBindingData(exerciseScore, MetricLabelType.Steps, null, 2131034958, exerciseProgress)
    // List order is the order the rows appear.
    addScores(listOf(meal, fruit, exercise), recyclerView)
  }

  companion object
}
