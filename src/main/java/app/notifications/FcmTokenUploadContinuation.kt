/*
 * When the stored session state reads true, registers the token through RegisterNotificationToken
 * using the service's notifier repository; otherwise nothing is sent.
 */
package app.notifications

import app.auth.SessionManager
import app.onboarding.RegisterNotificationToken
import com.zenmetec.challenges.notifications.ChallengesFirebaseMessagingService

internal suspend fun uploadFcmToken(target: ChallengesFirebaseMessagingService, token: String) {
    val status = SessionManager.readStoredState()

    if (status) {
        RegisterNotificationToken(target.notifier.repository, token)(target)
    }
}
