/*
 * Sends the constructor's onboarding request to the challenges service inside
 * ChallengeUtils.execute and returns that Result; OnboardingRepository.submitOnboarding goes
 * through the repository instead.
 */
package app.onboarding

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils
import com.zenmetec.challenges.data.OnboardingRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the user's onboarding request to the challenges service.
 */
class SubmitOnboardingRequestTask(
    private val repository: ChallengesRepository,
    private val onboardingRequest: OnboardingRequest,
) {
    suspend operator fun invoke(input: CoroutineScope): Result<Any?> =
        ChallengeUtils.execute {
            // The request object is passed on unmodified.
            repository.challengesService.sendOnboardingRequest(onboardingRequest)
        }
}
