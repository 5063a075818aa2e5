package com.zenmetec.challenges.ui.join_challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import app.analytics.UserAnalyticsTracker
import app.challenges.join.ActionJoinTeamToCreateTeam
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

// What the join-team and create-team screens of onboarding work with.

/**
 * The onboarding flow as these screens see it: the challenge being joined ([summary], null when
 * no flow runs) and the screen's navigation.
 */
class TeamNavigationState(private val fragment: OnboardingFragment, val summary: ChallengeSummary?) {
    /** Leaves the screen for the one under it (the create-team arrow returns to the team list). */
    fun popBackStack() = fragment.findNavController().popBackStack()

    /** Leaves the screen once a team is joined; during onboarding that is the flow's next step. */
    fun finish() { if (fragment.onboardingManager.isActive) fragment.onboardingManager.next() else fragment.findNavController().popBackStack() }

    /** A team's avatar is chosen on the create-team screen, so that is where this goes. */
    fun navigateToAvatarEditorFragment(accent: Any?) {
        val challengeId = summary?.id ?: return
        fragment.findNavController().navigate(ActionJoinTeamToCreateTeam(challengeId))
    }
}

fun OnboardingFragment.getNavigationState() = TeamNavigationState(this, onboardingManager.currentChallenge)

val ChallengeSummary.challengeId get() = id
val ChallengeSummary.challengeType get() = type
val ChallengeSummary.challengeName get() = name
val ChallengeTeamDetails.teamId get() = id

/** Joins the challenge in the given team; the reply is the joined challenge. */
fun OnboardingViewModel.requestJoinTeam(challengeId: String, teamId: String): LiveData<Result<ChallengeSummary>> = liveData {
    emit(challengeRepository.joinChallenge(challengeId, teamId, null))
}

fun UserAnalyticsTracker.trackEvent(event: String) = UserAnalyticsTracker.trackEvent(event)
