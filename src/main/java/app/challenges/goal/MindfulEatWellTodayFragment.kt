/*
 * Shows today's mindful-eating score rows and runs the sense, savor and satisfy check-in.
 * buildSummary stores a ScoreSet in scoreTotals. setupComponent waits for today's inputs from the
 * activity-scoped CheckInViewModel and then calls showScores. showScores draws four rows and shows
 * the two action buttons only while the challenge is running. The check-in starts from the primary
 * button or when the view model's dialogState turns true. showCheckInFlow then hands a fully built
 * check-in model to launchCheckIn and opens the sheet whenever that call's result emits.
 */
package app.challenges.goal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import app.checkin2.CheckInToolbarUIModel as CheckInActions
import app.checkin2.CheckInUIState as CheckInDataModel
import app.checkin2.CheckInInstructionsUIModel as CheckInFooterActions
import app.checkin2.ChallengeRow as CheckInHeader
import app.checkin2.CheckInToolbarState as CheckInHeaderData
import app.checkin2.CheckInInstructionsDataModel
import app.checkin2.CheckInDataModel as CheckInQuestion
import app.checkin2.DismissListener as CheckInQuestionActions
import app.checkin2.CheckInType
import app.checkin.openCheckInGuide
import app.challenges.TodayChallengeDetails
import com.zenmetec.challenges.data.model.MindfulMetric
import app.metrics2.MetricScoreData
import app.metrics2.ScoreSet
import app.levels.PrimaryLevelScale as CheckInLevel
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentMindfulEatWellTodayBinding
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.viewModelScope
import app.challenges.scoring.ChallengeStatus
import app.checkin2.updateCheckInFlag
import app.metrics2.MetricBindingData
import app.scoring.MetricProgressConfig
import app.scoring.MetricStyle
import app.webview.MetricType
import app.webview.ValueSuffix
import com.zenmetec.challenges.data.ChallengeSubScore
import java.util.Date
import kotlinx.coroutines.launch
import util.ChallengeUtils
import util.viewBinding

class MindfulEatWellTodayFragment :
    BaseScoreFragment(R.layout.mindful_eat_well_today_fragment_2) {

  val binding by viewBinding(FragmentMindfulEatWellTodayBinding::bind)
  /**
   * Activity-scoped, so the callbacks built in showCheckInFlow and the dialogState observed here
   * all belong to the instance shared with the activity.
   */
  val viewModel: CheckInViewModel by activityViewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // LiveData hands its latest value to each new observer, so a true left in place would reopen
    // the check-in whenever the view is recreated. That is why the value is reset to false.
    // postValue applies the reset later on the main thread, not before showCheckInFlow runs.
    viewModel.dialogState.observe(viewLifecycleOwner) {
      if (it == true) { viewModel.dialogState.postValue(false); showCheckInFlow(MindfulMetric.SenseValue) }
    }
  }

  /**
   * Stores the set in scoreTotals, which showScores reads instead of taking it as an argument.
   */
  override fun buildSummary(subScores: List<ChallengeSubScore>): ScoreSet =
      ScoreSet.mindfulEatDaily(subScores).also { scoreTotals = it }

  override fun setupComponent(todayChallengeDetails: TodayChallengeDetails) {
    val type = todayChallengeDetails.challengeDetails.summary.type
    val model = viewModel
    // The fetched inputs are ignored. The emission, which is null on failure through getOrNull,
    // only tells the observer that loading has ended so the rows can be drawn.
    liveData { emit(model.callaRoRepository.fetchInputsForDate(Date()).getOrNull()) }
        .observe(viewLifecycleOwner) { job ->
          showScores(
              todayChallengeDetails)
        }
  }

  fun showCheckInFlow(metric: MindfulMetric) {
    // Does nothing unless the host activity is MainActivity, since the sheet is shown through its
    // showCheckInSheet.
    val activity = activity as? MainActivity ?: return
    val context = requireContext()
    val navController = findNavController()
    val model = viewModel
    // Every question offers these same three answers in this order.
    val levels = listOf(CheckInLevel.None, CheckInLevel.Somewhat, CheckInLevel.Lot)
    val type = CheckInType.SenseSavorSatisfy
    // One question per mindful-eating step, each paired with its callbacks
    val checkIn = CheckInDataModel(
        type,
        CheckInHeader(CheckInHeaderData(), R.string.mindful_eating_check_in_title),
        CheckInActions({ model.finishCheckIn() }, { model.submitCheckIn(context, type) }),
        CheckInInstructionsDataModel(R.string.mindful_eating_check_in_title, R.string.mindful_eating_check_in_instructions, R.string.mindful_eating_check_in_guide_link),
        CheckInFooterActions(
            { openCheckInGuide(context, navController) },
            { model.setLoading(false) },
            { model.viewModelScope.launch { updateCheckInFlag(context, type) }; model.setLoading(false) }),
        null, listOf(
            CheckInQuestion(MindfulMetric.SenseValue, R.string.mindful_sense_title, R.string.mindful_sense_body, R.string.mindful_sense_question, levels) to
                CheckInQuestionActions(
                    { level -> model.recordCheckInLevel(level as CheckInLevel, MindfulMetric.SenseValue) },
                    { model.moveToPrevious(MindfulMetric.SenseValue) },
                    { model.moveToNext(MindfulMetric.SenseValue) }),
            CheckInQuestion(MindfulMetric.SavorValue, R.string.mindful_savor_title, R.string.mindful_savor_body, R.string.mindful_savor_question, levels) to
                CheckInQuestionActions(
                    { level -> model.recordCheckInLevel(level as CheckInLevel, MindfulMetric.SavorValue) },
                    { model.moveToPrevious(MindfulMetric.SavorValue) },
                    { model.moveToNext(MindfulMetric.SavorValue) }),
            CheckInQuestion(MindfulMetric.SatisfyValue, R.string.mindful_satisfy_title, R.string.mindful_satisfy_body, R.string.mindful_satisfy_question, levels) to
                CheckInQuestionActions(
                    { level -> model.recordCheckInLevel(level as CheckInLevel, MindfulMetric.SatisfyValue) },
                    { model.moveToPrevious(MindfulMetric.SatisfyValue) },
                    { model.moveToNext(MindfulMetric.SatisfyValue) })), 0)
    // Every emission of the returned value opens the check-in sheet. Each call of this method adds
    // another observer tied to the view lifecycle.
    viewModel.launchCheckIn(activity, type, checkIn, metric)
        .observe(viewLifecycleOwner) { activity.showCheckInSheet() }
  }

  // Today's rows once the day's inputs are in: the sense, savor and satisfy check-ins as one row,
  // fruit, veggies and exercise; the check-in buttons show only while the challenge runs.
  private fun showScores(details: TodayChallengeDetails) {
    val summary = details.challengeDetails.summary
    // Running means started and not yet ended. A challenge that has ended is also started, so it
    // gives false and both buttons are hidden.
    val running = ChallengeUtils.isStarted(summary) && !ChallengeUtils.isEnded(summary)
    binding.primaryAction.visibility = if (running) VISIBLE else GONE
    // Clearing the listener when the challenge is not running means a hidden button holds no click
    // action.
    binding.primaryAction.setOnClickListener(if (running) View.OnClickListener { showCheckInFlow(MindfulMetric.SenseValue) } else null)
    binding.secondaryAction.visibility = if (running) VISIBLE else GONE
    binding.secondaryAction.setOnClickListener(
        if (running) View.OnClickListener { openCheckInGuide(requireContext(), findNavController()) } else null)
    scoreHeaderView.primaryValueSuffix = ValueSuffix.Points
    scoreHeaderView.secondaryMetricType = MetricType.LabelOnly
    val status: ChallengeStatus = details.status
    // The three check-in scores are added into one row. That row is marked pending when the status
    // includes any one of the three check-ins.
    val checkIns = MetricScoreData.sum(
        listOf("mindful-sense", "mindful-savor", "mindful-satisfy").map { scoreTotals.getMetricScore(it) })
    val checkInsPending = status.includesAny(
        listOf(MindfulMetric.SenseValue, MindfulMetric.SavorValue, MindfulMetric.SatisfyValue))
    // The fruit and veggie rows each take a pending flag from their own serving metric and a goal
    // label from resources.
    val fruit = scoreTotals.getMetricScore("mindful-fruit")
    val veggie = scoreTotals.getMetricScore("mindful-veggie")
    // Exercise comes from the totals and is never marked pending.
    val exercise = scoreTotals.getMetricScore("mindful-exercise")
    populateScores(
        listOf(
            MetricBindingData(checkIns, MetricLabelType.CheckIn, null, R.color.mindful_check_in_color,
                MetricProgressConfig(checkIns, MetricStyle.CheckOff, hasPendingInput = checkInsPending)),
            MetricBindingData(fruit, MetricLabelType.Fruit, null, R.color.mindful_fruit_color,
                MetricProgressConfig(fruit, MetricStyle.Metric, R.color.produce_progress_color, R.color.produce_progress_track_color, R.string.fruit_goal_label,
                    status.includesAny(listOf(MindfulMetric.FruitServing)))),
            MetricBindingData(veggie, MetricLabelType.Veggies, null, R.color.mindful_veggie_color,
                MetricProgressConfig(veggie, MetricStyle.Metric, R.color.produce_progress_color, R.color.produce_progress_track_color, R.string.veggie_goal_label,
                    status.includesAny(listOf(MindfulMetric.VegServing)))),
            MetricBindingData(exercise, MetricLabelType.Steps, null, R.color.mindful_exercise_color,
                MetricProgressConfig(exercise, MetricStyle.Metric, R.color.steps_progress_color, R.color.steps_progress_track_color))),
        layoutStyle)
  }

  companion object
}
