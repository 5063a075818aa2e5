/*
 * Registers the constructor's device token with the challenges service as a NotificationToken.
 */
package app.onboarding

import app.challenges.repository.ChallengesRepository
import com.zenmetec.challenges.data.model.NotificationToken
import kotlinx.coroutines.CoroutineScope

class RegisterNotificationToken(
    private val repository: ChallengesRepository,
    private val deviceToken: String,
) {

    /**
     * Unlike the other tasks here, returns the raw service reply, not a Result.
     */
    suspend operator fun invoke(input: CoroutineScope): Any? =
        repository.challengesService.registerNotificationToken(NotificationToken(deviceToken))
}
