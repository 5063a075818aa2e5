/*
 * Saves the constructor's profile through the challenges service inside ChallengeUtils.execute,
 * returning that Result.
 */
package app.onboarding

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils
import com.zenmetec.challenges.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the user profile to the challenges service.
 */
class SaveProfileTask(
    private val repository: ChallengesRepository,
    private val userProfile: UserProfile,
) {
    suspend operator fun invoke(input: CoroutineScope): Result<Any?> =
        ChallengeUtils.execute {
            // The profile is sent as given; this task changes none of its fields.
            repository.challengesService.saveProfile(userProfile)
        }
}
