package app.challenges.goal

import com.zenmetec.challenges.R
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengeCatalog
import app.challenges.RuleSpec
import app.challenges.TodayChallengeDetails
import app.webview.MetricType
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel
import kotlinx.coroutines.launch

/**
 * What a score screen does with each challenge state the shared view model signals: it fills the
 * totals from today's subscores, shows them in the header against the challenge's daily points,
 * and lets the screen bind its rows (setupComponent). An incomplete summary removes the screen.
 */
fun BaseScoreFragment.bindToday(today: TodayChallengeDetails) {
  val details = today.challengeDetails
  if (!details.isSummaryComplete) {
    if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    return
  }
  useCompactLabels = today.isMe
  showDetailedTotals = details.summary.isTeamBased
  scoreTotals = buildSummary(details.individualSubscores)
  // Only a day with scored entries may lead to the review prompt.
  if (scoreTotals.count > 0) {
    val sharedViewModel = `sharedViewModel$delegate`.value as ChallengeSharedViewModel
    val context = requireContext()
    sharedViewModel.viewModelScope.launch { sharedViewModel.requestReview(context) }
  }
  var history = ""
  if (today.showSeeHistoryInHeader) {
    history = getString(R.string.see_history)
    scoreHeaderView.secondaryMetricType = MetricType.LabelOnly
  }
  // The day's possible points: every rule, team-only rules only for team challenges.
  var points = 0.0
  ChallengeCatalog.challenges[details.summary.type]?.rules?.forEach {
    val rule = it as RuleSpec
    if (!rule.isTeamRule || details.summary.isTeamBased) points += rule.points
  }
  scoreHeaderView.setScores(scoreTotals.threshold, getString(R.string.daily_points_possible, points.toInt()), -1.0, history)
  setupComponent(today)
}
