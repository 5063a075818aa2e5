package app.challenges.navigation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.challenges.TodayChallengeDetails
import app.challenges.goal.ChallengeMetricsFragment
import app.challenges.goal.MindfulEatWellTodayFragment
import app.challenges.goal.MovementFragment
import app.challenges.goal.WellnessTodayFragment
import app.challenges.scoring.ChallengeStatus
import app.challenges3.ChallengeShareHelper
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment
import util.ChallengeUtils

/**
 * The details' action rows in display order, as LogOnboardingEventUseCase's details branch builds
 * them for the first details a view shows (that shared dispatch class can't compile, so the screen
 * gets the branch's rows here). Nudges need an ongoing team challenge, daily goals a started one,
 * leaving an ongoing one; the Fit rows need a Fit connection, and opening Fit its app as well.
 */
fun ChallengeDetailsFragment.challengeActions(summary: ChallengeSummary): List<ChallengeActionType> {
    val actions = ArrayList<ChallengeActionType>()
    val inviteCode = summary.inviteToken
    // The copy-invite row needs a token and an ongoing challenge; its label shows the token.
    if (!inviteCode.isNullOrBlank() && summary.isOngoing) {
        actions.add(ChallengeActionType.CopyInviteCode.apply { label = requireContext().getString(R.string.action_copy_invite_code, inviteCode) })
    }
    actions.add(ChallengeActionType.CopyTeamUrl)
    actions.add(ChallengeActionType.LaunchLeaderboard)
    if (summary.isTeamBased && summary.isOngoing) actions.add(ChallengeActionType.LaunchNudges)
    actions.add(ChallengeActionType.LaunchComments)
    actions.add(ChallengeActionType.LaunchHowPointsWork)
    if (ChallengeUtils.isStarted(summary)) actions.add(ChallengeActionType.DailyGoals)
    if (summary.isOngoing) actions.add(ChallengeActionType.LeaveChallenge)
    actions.add(ChallengeActionType.LaunchSupportPage)
    actions.add(ChallengeActionType.LaunchDiagnostics)
    val fitConnected = googleFitViewModel.googleFitManager.isFitReady()
    if (ChallengeShareHelper.isPackageInstalled(requireContext(), "com.google.android.apps.fitness") && fitConnected) {
        actions.add(ChallengeActionType.LaunchGoogleFit)
    }
    if (fitConnected) actions.add(ChallengeActionType.LaunchQueryFit)
    return actions
}

/**
 * The rest of that branch for each details a view shows: the challenge's name; until it ends, the
 * "today" child for its type (once, tagged "today"); once started, the all-time score, the today
 * section (hidden until then, so that the child shows no other challenge's figures) and today's
 * details on the shared signal that the child binds.
 */
fun ChallengeDetailsFragment.showDetails(details: ChallengeDetails) {
    val summary = details.summary
    binding.name.text = summary.name
    if (!ChallengeUtils.isEnded(summary) && childFragmentManager.findFragmentByTag("today") == null) {
        val today = when (challengeType) {
            ChallengeType.Move -> MovementFragment()
            ChallengeType.MindfulEatWell -> MindfulEatWellTodayFragment()
            ChallengeType.Mindfulness -> ChallengeMetricsFragment()
            else -> WellnessTodayFragment()
        }
        childFragmentManager.beginTransaction().replace(R.id.todayContainer, today, "today").commit()
    }
    if (ChallengeUtils.isStarted(summary)) {
        binding.afterView.bindChallengeDetails(details, summary.isOngoing, true)
        binding.root.findViewById<View>(R.id.todayContainer).visibility = View.VISIBLE
        ViewModelProvider(requireActivity())[ChallengeSharedViewModel::class.java].mutableSignal.value =
            TodayChallengeDetails(details, true, true, ChallengeStatus(), false)
    }
}
