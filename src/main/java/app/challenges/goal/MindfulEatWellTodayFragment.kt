package app.challenges.goal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import app.checkin.CheckInActions
import app.checkin2.CheckInDataModel
import app.checkin.CheckInFooterActions
import app.checkin.CheckInHeader
import app.checkin.CheckInHeaderData
import app.checkin2.CheckInInstructionsDataModel
import app.checkin.CheckInQuestion
import app.checkin.CheckInQuestionActions
import app.checkin.CheckInType
import app.checkin.openCheckInGuide
import app.challenges.TodayChallengeDetails
import app.metrics.MindfulMetric
import app.metrics2.MetricScoreData
import app.metrics2.ScoreSet
import app.scoring.CheckInLevel
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentMindfulEatWellTodayBinding
import com.zenmetec.challenges.ui.check_in.CheckInViewModel

/**
 * Today's view for the mindful-eating challenge. It shares the activity-scoped CheckInViewModel,
 * so check-in state outlives this fragment's view.
 */
class MindfulEatWellTodayFragment :
    BaseScoreFragment(R.layout.mindful_eat_well_today_fragment_2) {

  val binding by viewBinding(FragmentMindfulEatWellTodayBinding::bind)
  val viewModel: CheckInViewModel by activityViewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // getContentIfNotHandled lets each dialog event open the check-in flow only once, so
    // re-observing after a view is recreated does not reopen it. A null state is ignored.
    viewModel.dialogState.observe(viewLifecycleOwner) {
      it?.getContentIfNotHandled()?.let { showCheckInFlow(it) }
    }
  }

  /**
   * Storing the result in scoreTotals is how later reads of the totals see this day's set.
   */
  override fun buildSummary(subScores: List<MetricScoreData>): ScoreSet =
      ScoreSet.mindfulEatDaily(subScores).also { scoreTotals = it }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    val type = todayChallengeDetails.challengeDetails.challenge.type
    val model = viewModel
    // The builder runs loadDailyCheckIns in a coroutine and emits one result. Because it is
    // observed with viewLifecycleOwner, nothing is bound after the view is destroyed.
    liveData { emit(model.loadDailyCheckIns(type)) }
        .observe(viewLifecycleOwner) { job ->
          binding.update(
              MindfulEatWellDashboardData(job, todayChallengeDetails, todayChallengeDetails.dayProgress))
        }
  }

  fun showCheckInFlow(metric: MindfulMetric) {
    // Returns quietly unless hosted by MainActivity, since launchCheckIn and onCheckInUpdated both
    // need that type.
    val activity = activity as? MainActivity ?: return
    // Context and nav controller are captured here so the footer callbacks use them and do not
    // look them up again when tapped.
    val context = requireContext()
    val navController = findNavController()
    val model = viewModel
    // All three questions offer the same levels, in this order.
    val levels = listOf(CheckInLevel.None, CheckInLevel.Somewhat, CheckInLevel.Lot)
    val type = CheckInType.SenseSavorSatisfy
    // One question per mindful-eating step, each paired with its callbacks
    val checkIn = CheckInDataModel(
        type,
        CheckInHeader(CheckInHeaderData(), 2131821063),
        CheckInActions({ model.dismissCheckIn() }, { model.submitCheckIn() }),
        CheckInInstructionsDataModel(2131821063, 2131821069, 2131821077),
        CheckInFooterActions(
            { openCheckInGuide(context, navController) },
            { model.skipCheckIn() },
            { model.showCheckInHistory(context) }),
        questions = listOf(
            CheckInQuestion(MindfulMetric.SenseValue, 2131821060, 2131821082, 2131821083, levels) to
                CheckInQuestionActions(
                    { level -> model.setSenseLevel(level) },
                    { model.showSenseInfo() },
                    { model.clearSenseLevel() }),
            CheckInQuestion(MindfulMetric.SavorValue, 2131821058, 2131821080, 2131821081, levels) to
                CheckInQuestionActions(
                    { level -> model.setSavorLevel(level) },
                    { model.showSavorInfo() },
                    { model.clearSavorLevel() }),
            CheckInQuestion(MindfulMetric.SatisfyValue, 2131821056, 2131821078, 2131821079, levels) to
                CheckInQuestionActions(
                    { level -> model.setSatisfyLevel(level) },
                    { model.showSatisfyInfo() },
                    { model.clearSatisfyLevel() })))
    // Updates go to the activity only while this view is alive.
    viewModel.launchCheckIn(activity, type, checkIn, metric)
        .observe(viewLifecycleOwner) { activity.onCheckInUpdated(it) }
  }

  companion object
}
