/*
 * Runs the challenge onboarding and team-join calls as LiveData builders that each emit one
 * result. launchOnboarding fetches the challenge details, loads its settings and builds the
 * onboarding steps, then emits whether they started. requestTeam joins the challenge, finishes the
 * onboarding flow and refreshes the user profile. Both share the pendingRequests counter, which
 * feeds the boolean progress stream.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.challenges.ChallengeRepository2
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamRequest
import app.challenge.onboarding.OnboardingFlow
import app.challenges.settings.ChallengeSettingsRepository
import app.onboarding.OnboardingRepository
import java.util.concurrent.atomic.AtomicInteger

class OnboardingViewModel(
    internal val userRepository: OnboardingRepository,
    internal val challengeRepository: ChallengeRepository2,
    internal val challengeUserSettingsRepository: ChallengeSettingsRepository,
    internal val onboardingManager: OnboardingFlow
) : ViewModel() {

    /**
     * Raised before work and lowered in finally by launchOnboarding and requestTeam, so
     * overlapping calls keep the count above zero until the last one ends.
     */
    internal val pendingRequests = AtomicInteger(0)
    internal val progress = MutableLiveData(0)
    /**
     * True while any request is in flight: two overlapping calls post 2 and then 1, both true, and
     * only the final 0 maps to false.
     */
    val progressLiveData: LiveData<Boolean> = progress.map { it > 0 }

    fun launchOnboarding(context: Context, challengeSummary: ChallengeSummary) = liveData {
        try {
            pendingRequests.incrementAndGet()
            progress.postValue(pendingRequests.get())
            val challenge =
                challengeRepository.getChallengeDetails(0, challengeSummary.id).let { response ->
                    if (response.isFailure) {
                        // A failed result is rethrown so the catch below turns it into
                        // emit(false).
                        throw response.exceptionOrNull()!!
                    } else {
                        response.getOrNull()!!
                    }
                }
            val userSettings = challengeUserSettingsRepository.loadSettings(challengeSummary.id)
            // The third argument is true only when the fetched challenge has a team summary.
            val started = onboardingManager.buildSteps(
                context,
                challengeSummary,
                challenge.teamSummary != null,
                false
            )
            emit(started)
        } catch (ignore: Exception) {
            emit(false)
        } finally {
            pendingRequests.decrementAndGet()
            progress.postValue(pendingRequests.get())
        }
    }

    /** Joins a challenge (alone, with neither a team id nor a team request); home's public card calls it. */
    fun joinChallenge(challengeId: String, teamId: String? = null, request: ChallengeTeamRequest? = null) = liveData {
        // Emits the repository result as is and does not touch pendingRequests, so the progress
        // stream ignores this call.
        emit(challengeRepository.joinChallenge(challengeId, teamId, request))
    }

    fun requestTeam(
        challengeId: String,
        teamName: String? = null,
        request: ChallengeTeamRequest? = null
    ) = liveData {
        try {
            pendingRequests.incrementAndGet()
            progress.postValue(pendingRequests.get())
            // A team request takes precedence over a team name. If both are null, no join is made,
            // yet the flow still finishes and emits true.
            request?.let { challengeRepository.joinChallenge(challengeId, null, it) }
                ?: teamName?.let{
                    challengeRepository.joinChallenge(challengeId, teamName, null)
                }
            onboardingManager.finish()
            userRepository.getUserProfile(true)
            emit(true)
        } catch (ignore: Exception) {
            emit(false)
        } finally {
            pendingRequests.decrementAndGet()
            progress.postValue(pendingRequests.get())
        }
    }
}
