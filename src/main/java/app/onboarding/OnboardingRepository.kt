package app.onboarding

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.DataException
import app.challenges.ChallengeCacheCleaner
import app.challenges.repository.ChallengesRepository
import com.zenmetec.challenges.data.OnboardingRequest
import com.zenmetec.challenges.data.UserProfile

class OnboardingRepository(
    val repository: ChallengesRepository,
    private val profileHolder: ChallengeCacheCleaner
) {
    suspend fun submitOnboarding(onboardingRequest: OnboardingRequest) =
        repository.submitOnboarding(onboardingRequest)

    suspend fun submitProgress(code: String, token: String) =
        repository.submitProgress(code, token)

    suspend fun fetchUserData(email: String, name: String, optIn: Boolean) =
        repository.updateSettings(email, name, optIn)

    /**
     * Returns the cached profile, fetching it first when a refresh is forced or nothing is cached.
     */
    suspend fun getUserProfile(forceRefresh: Boolean): Result<UserProfile> {
        // A failed fetch leaves linkedCache untouched, so a forced refresh that fails still
        // returns the previously cached profile as success.
        if (forceRefresh || profileHolder.linkedCache == null) {
            val profileResult = repository.fetchFeed()
            profileResult.onSuccess {
                profileHolder.linkedCache = it
            }
        }
        // The fetch error is not passed on; with nothing cached, the caller only gets
        // DataException(null).
        return profileHolder.linkedCache?.let {
            Result.success(it as UserProfile)
        } ?: Result.failure(DataException(null as String?))
    }

    suspend fun uploadProfilePhoto(userProfile: UserProfile, bitmap: Bitmap?) =
        repository.updateProfile(userProfile, bitmap)

    // One account change (the requested name, or the new value) checked against the current password. The session keeps
    // the new name, as a token reply's username is kept (AccountSession.restoreSession): account information shows it.
    suspend fun registerAccount(field: String, value: String): Result<Any?> =
        withContext(Dispatchers.IO) { UpdateAccountInformation(repository, field, value)(this) }.onSuccess { app.auth.SessionManager.saveUsername(field) }

    // A new password, checked against the current one.
    suspend fun changePassword(newPassword: String, currentPassword: String): Result<Any?> = withContext(Dispatchers.IO) {
        app.util.ChallengeUtils.execute { repository.challengesService.submitAccountInformation(com.zenmetec.challenges.data.AccountInformationRequest(currentPassword = currentPassword, requestedPassword = newPassword)) }
    }
}
