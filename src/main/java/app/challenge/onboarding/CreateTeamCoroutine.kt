/*
 * Joins a challenge with a team, then seeds the new membership's user settings before emitting the
 * join outcome to a LiveData scope. A failed join passes through as the emitted failure. After a
 * successful join the settings update runs, and if it fails that failure is only logged and does
 * not turn the emitted result into a failure.
 */
package app.challenge.onboarding

import androidx.lifecycle.LiveDataScope
import timber.log.Timber
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

internal suspend fun LiveDataScope<Result<ChallengeSummary>>.createTeamCoroutine(
    viewModel: OnboardingViewModel,
    challengeId: String,
    teamName: String,
    request: ChallengeTeamRequest,
) {
    // Raises the shared pending-request count; the matching decrement comes after emit, even a
    // cancelled one, so overlapping onboarding requests share one counter.
    viewModel.progress.postValue(viewModel.pendingRequests.incrementAndGet())
    // mapCatching turns an exception thrown inside the block into a failed Result instead of
    // letting it propagate.
    val result = viewModel.challengeRepository.joinChallenge(
        challengeId, teamName, request,
    ).mapCatching { resp ->
        val initialSettings = linkedMapOf<String, Any>(
            "weight" to 180.0,
            "move_metric_type" to "steps"
        )
        viewModel.challengeUserSettingsRepository.updateSettings(
            resp.id,
            initialSettings
        ).fold(
            onSuccess = {
                Timber.i("User settings updated successfully.")
            },
            onFailure = {
                Timber.e(
                    it,
                    "Error updating user settings for challenge id: ${resp.id}"
                )
            }
        )
        // Returns the join response unchanged, so the emitted summary does not depend on the
        // settings outcome.
        resp
    }
    try {
        emit(result)
    } finally {
        viewModel.progress.postValue(viewModel.pendingRequests.decrementAndGet())
    }
}
