/*
 * Builds onboarding steps for a challenge summary and emits them, looking up team membership only
 * for team-based challenges. The same shared pending-request counter brackets the work and is
 * released in finally.
 */
package app.challenge.onboarding

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun LiveDataScope<List<OnboardingStep>>.loadChallengeDetailsCoroutine(
    viewModel: OnboardingViewModel,
    summary: ChallengeSummary,
    context: Context,
) {
    viewModel.progress.k(viewModel.pendingRequests.incrementAndGet())
    try {
        // Non-team challenges skip the lookup. Otherwise only the first value of the details flow
        // is read, cached data allowed, and a missing value, a failed result or a null team
        // summary all give false.
        val hasTeam: Boolean = summary.isTeamBased.let { isTeams ->
            when {
                !isTeams -> false
                else -> viewModel.challengeRepository.getDetails(summary.id, allowCached = true)
                    .firstOrNull()?.getOrNull()?.teamSummary != null
            }
        }
        // Always passes refresh = false, whereas the apply variant takes it from its caller.
        viewModel.onboardingManager.buildSteps(context, summary, hasTeam, refresh = false)
            .also { steps -> emit(steps) }
    } finally {
        viewModel.progress.k(viewModel.pendingRequests.decrementAndGet())
    }
}
