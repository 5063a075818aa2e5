/*
 * Builds onboarding steps from challenge details that are already loaded and emits them into a
 * LiveData scope, with the work bracketed by the view model's shared pending-request counter.
 */
package app.challenge.onboarding

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

internal suspend fun LiveDataScope<List<OnboardingStep>>.applyChallengeDetailsCoroutine(
    viewModel: OnboardingViewModel,
    context: Context,
    details: ChallengeDetails,
    refresh: Boolean
) {
    viewModel.progress.k(viewModel.pendingRequests.incrementAndGet())
    try {
        val summary = details.summary
        // A team counts as present whenever the details carry a team summary; no team-based flag
        // is checked here.
        val hasTeam = details.teamSummary != null
        viewModel.onboardingManager.buildSteps(
            context,
            summary,
            hasTeam,
            refresh = refresh
        )
            .also { steps -> emit(steps) }
    } finally {
        // Runs even if buildSteps throws or emit is cancelled, so the counter goes back down.
        viewModel.progress.k(viewModel.pendingRequests.decrementAndGet())
    }
}
