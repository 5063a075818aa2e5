/*
 * Shows today's Mindfulness score rows. buildSummary turns the sub-scores into a ScoreSet and
 * keeps it in scoreTotals. setupComponent waits for today's inputs to load from the
 * activity-scoped CheckInViewModel and then calls showScores. showScores reads scoreTotals and the
 * challenge status to build three check-off rows for populateScores, so scoreTotals must already
 * be stored by buildSummary when that load finishes.
 */
package app.challenges.goal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import app.challenges.TodayChallengeDetails
import app.metrics2.MetricScoreData
import com.zenmetec.challenges.data.ChallengeSubScore
import app.metrics2.ScoreSet
import com.zenmetec.challenges.R
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import kotlin.math.roundToInt
import app.challenges.scoring.ChallengeStatus
import app.decoration.SpacingItemDecoration
import app.metrics2.MetricBindingData
import app.scoring.MetricProgressConfig
import app.scoring.MetricStyle
import app.webview.MetricType
import app.webview.ValueSuffix
import com.zenmetec.challenges.data.model.MindfulMetric
import java.util.Date

class ChallengeMetricsFragment :
  BaseScoreFragment(R.layout.today_challenge_metrics_fragment) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(view.context) {
      // Eight density-independent pixels are converted to pixels and rounded. For example, density
      // 2.0 gives 16 and density 2.625 gives 21.
      val spacePx = (8.0 * resources.displayMetrics.density).roundToInt()
      recyclerView.addItemDecoration(SpacingItemDecoration(0, spacePx, 0, 503))
    }
  }

  /**
   * Stores the set as well as returning it, because showScores reads scoreTotals instead of taking
   * the set as an argument.
   */
  override fun buildSummary(subScores: List<ChallengeSubScore>): ScoreSet =
    ScoreSet.from(subScores).also { scoreTotals = it }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    val type = todayChallengeDetails.challengeDetails.summary.type
    val model = viewModel
    // The emitted inputs are never read: the emission only signals that the fetch is done. It
    // fires even when the fetch fails, because getOrNull turns the failure into a null emission.
    // Observing with viewLifecycleOwner stops the callback once the view is destroyed.
    liveData { emit(model.callaRoRepository.fetchInputsForDate(Date()).getOrNull()) }
      .observe(viewLifecycleOwner) {
        showScores(todayChallengeDetails.status)
      }
  }

  /**
   * Scoped to the activity, so this fragment uses the same CheckInViewModel instance as any other
   * fragment of that activity that asks for it the same way.
   */
  private val viewModel: CheckInViewModel by activityViewModels()

  // The Mindfulness rows once today's inputs are in: the three emotion check-ins as one row, then
  // gratitude journaling and guided imagery; a row is marked while one of its inputs is pending.
  private fun showScores(status: ChallengeStatus) {
    scoreHeaderView.primaryValueSuffix = ValueSuffix.Points
    scoreHeaderView.secondaryMetricType = MetricType.LabelOnly
    val checkIns = MetricScoreData.sum(
      listOf("mindfulness-morning-emotion", "mindfulness-noon-emotion", "mindfulness-evening-emotion")
        .map { scoreTotals.getMetricScore(it) })
    val checkInsPending = status.includesAny(
      listOf(
        MindfulMetric.NoticingEmotionsMorningValue,
        MindfulMetric.NoticingEmotionsAfternoonValue,
        MindfulMetric.NoticingEmotionsEveningValue))
    val gratitude = scoreTotals.getMetricScore("mindfulness-gratitudejournaling")
    val gratitudePending = status.includesAny(listOf(MindfulMetric.GratitudeJournalingValue))
    val imagery = scoreTotals.getMetricScore("mindfulness-guidedimagery")
    val imageryPending = status.includesAny(listOf(MindfulMetric.GuidedImageryValue))
    // Each row passes this label type together with its own string resource. The other score
    // fragments pass null there with a dedicated label type.
    val label = MetricLabelType.ProvidedByResource
    populateScores(
      listOf(
        MetricBindingData(checkIns, label, R.string.noticing_emotions_label, R.color.mindfulness_color,
          MetricProgressConfig(checkIns, MetricStyle.CheckOff, hasPendingInput = checkInsPending)),
        MetricBindingData(gratitude, label, R.string.gratitude_journaling_label, R.color.mindfulness_color,
          MetricProgressConfig(gratitude, MetricStyle.CheckOff, hasPendingInput = gratitudePending)),
        MetricBindingData(imagery, label, R.string.guided_imagery_label, R.color.mindfulness_color,
          MetricProgressConfig(imagery, MetricStyle.CheckOff, hasPendingInput = imageryPending))),
      layoutStyle)
  }
}
