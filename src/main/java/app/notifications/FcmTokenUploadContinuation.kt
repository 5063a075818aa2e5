package app.notifications

import app.auth.SessionManager
import com.zenmetec.challenges.notifications.ChallengesFirebaseMessagingService

internal suspend fun uploadFcmToken(target: ChallengesFirebaseMessagingService, token: String) {
    val status = SessionManager.readStoredState()

    // The token is saved only when the stored session state is true.
    if (status) {
        target.userRepository.repository.saveToken(token)
    }
}
