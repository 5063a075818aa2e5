package app.challenges.goal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import app.challenges.TodayChallengeDetails
import app.metrics2.MetricScoreData
import app.metrics2.ScoreSet
import com.zenmetec.challenges.R
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import kotlin.math.roundToInt

class ChallengeMetricsFragment :
  BaseScoreFragment(R.layout.today_challenge_metrics_fragment) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(view.context) {
      // Turns 8 dp into pixels, for example 22 px at density 2.75, so spacing looks the same on
      // every screen.
      val spacePx = (8.0 * resources.displayMetrics.density).roundToInt()
      metricsRecyclerView.addItemDecoration(ItemSpacingDecoration(spacePx))
    }
  }

  /**
   * Uses the general ScoreSet.from rather than a challenge-specific builder and keeps the result
   * in scoreTotals.
   */
  override fun buildSummary(subScores: List<MetricScoreData>): ScoreSet =
    ScoreSet.from(subScores).also { scoreTotals = it }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    val type = todayChallengeDetails.challengeDetails.challenge.type
    val model = viewModel
    liveData { emit(model.loadDailyCheckIns(type)) }
      .observe(viewLifecycleOwner) {
        update(TodayChallengeMetricsData(it, todayChallengeDetails.dayProgress, todayChallengeDetails))
      }
  }

  /**
   * Activity-scoped, so this is the same instance the other fragments of this activity use.
   */
  private val viewModel: CheckInViewModel by activityViewModels()
}
