/*
 * Builds an AccountInformationRequest from the two constructor strings and submits it through
 * ChallengeUtils.execute; OnboardingRepository.registerAccount runs it on Dispatchers.IO with its
 * field and value.
 */
package app.onboarding

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils
import com.zenmetec.challenges.data.AccountInformationRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the user's name and email to the challenges service.
 */
class UpdateAccountInformation(
    private val repository: ChallengesRepository,
    private val name: String,
    private val email: String,
) {
    suspend operator fun invoke(input: CoroutineScope): Result<Any?> {
        // name becomes requestedUsername and email becomes currentPassword; no other fields are
        // passed.
        val request = AccountInformationRequest(
            requestedUsername = name,
            currentPassword = email
        )

        return ChallengeUtils.execute {
            repository.challengesService.submitAccountInformation(request)
        }
    }
}
