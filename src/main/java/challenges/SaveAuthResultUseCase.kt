package challenges

import app.analytics.UserAnalyticsTracker
import app.auth.SessionManager
import app.onboarding.OnboardingRepository
import androidx.datastore.preferences.core.edit
import com.zenmetec.challenges.ChallengesApp
import com.zenmetec.challenges.data.AuthenticationResponse
import app.challenges3.dataStore
import app.flags.FeatureFlags

/**
 * Keeps what a challenges log-in returns: the token, the username, the user id, and the flag that
 * marks a challenges (ZenmeTec) account, which SessionManager.isLoggedIn needs beside the token.
 * A failed call, or a reply that carries an error or no token, comes back as a failure.
 */
class SaveAuthResultUseCase(
    private val mobileAnalytics: UserAnalyticsTracker,
    private val onboardingRepository: OnboardingRepository
) {
    suspend fun save(authResult: Result<Any?>, username: String): Result<Unit> = runCatching {
        val response = authResult.getOrThrow() as AuthenticationResponse
        response.error?.let { throw Exception(it.message ?: "Error ${it.errorCode}") }
        val token = response.token?.takeIf { it.isNotEmpty() } ?: throw Exception("No token in the reply")
        SessionManager.getSessionDataStore().saveChallengesToken(token)
        ChallengesApp.sharedInstance.dataStore.edit { it[FeatureFlags.isZenmeTecUserKey] = true }
        SessionManager.saveUsername(username)
        // Saving the user id also hands the user to analytics (updateUserProperties).
        response.userProfile?.let { SessionManager.saveDatabaseUserId(it.id) }
    }
}
