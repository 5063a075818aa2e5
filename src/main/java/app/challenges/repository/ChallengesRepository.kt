/*
 * Wraps each call on ChallengesService in a suspend function that moves the work to
 * Dispatchers.IO, so callers on the main thread can simply await network results. Most methods
 * catch any thrown failure with runCatching and hand back a Result, so callers check success or
 * failure instead of using try/catch. Avatar upload, photo profile saving and token saving go to
 * helpers in app.onboarding that receive this repository, and two of them also receive the
 * coroutine scope. removeChallenge is the one method that returns nothing and only logs its
 * failures.
 */
package app.challenges.repository

import android.graphics.Bitmap
import app.api.ChallengesService
import timber.log.Timber
import com.zenmetec.challenges.data.OnboardingRequest
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.user_metric_input.CallaRoBucket
import com.zenmetec.challenges.data.user_metric_input.UserMetricUploadBucket
import com.zenmetec.challenges.ui.arena.model.JoinArenaBody
import com.zenmetec.challenges.ui.arena.model.LeaveArenaBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Repository for challenges domain operations — avatar upload, progress tracking, user profile updates.
class ChallengesRepository(
    val challengesService: ChallengesService,
) {
    suspend fun getChallenge(challengeId: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { challengesService.getChallenge(challengeId) }
    }

    /**
     * period may be null; it is forwarded unchanged, and what null means is left to the service.
     */
    suspend fun getLeaderboard(challengeId: String, period: String?): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { challengesService.getLeaderboard(challengeId, period) }
    }

    suspend fun getDays(): Result<Any?> = withContext(Dispatchers.IO) { runCatching { challengesService.getDays() } }

    suspend fun updateSettings(challengeId: String, key: String, flag: Boolean): Result<Any?> = withContext(Dispatchers.IO) {
        // The service receives the settings key before the challenge id, the reverse of this
        // method's parameter order.
        runCatching { challengesService.updateSettings(key, challengeId, flag) }
    }

    suspend fun submitOnboarding(request: OnboardingRequest): Result<Any?> = withContext(Dispatchers.IO) { runCatching { challengesService.submitOnboarding(request) } }

    suspend fun fetchChallenges(): Result<Any?> = withContext(Dispatchers.IO) { runCatching { challengesService.fetchChallenges() } }

    // The push-message token, so the backend can reach this device.
    suspend fun saveToken(token: String): Result<Any?> = withContext(Dispatchers.IO) {
        // The helper is built with this repository and the token, then invoked with the IO
        // coroutine scope; anything it throws becomes a failed Result.
        runCatching { app.onboarding.RegisterNotificationToken(this@ChallengesRepository, token)(this) }
    }

    suspend fun fetchFeed(): Result<Any?> = withContext(Dispatchers.IO) { runCatching { challengesService.fetchFeed() } }

    suspend fun fetchArenaStatus(arenaId: String): Result<Any?> = withContext(Dispatchers.IO) { runCatching { challengesService.fetchArenaStatus(arenaId) } }

    suspend fun joinArena(arenaId: String, leaderboardId: String?, challengeId: String): Result<Any?> {
        // The body is built on the caller's dispatcher, and only the service call moves to IO; a
        // null leaderboardId goes into the body as is.
        val body = JoinArenaBody(arenaId, leaderboardId, challengeId)
        return withContext(Dispatchers.IO) {
            runCatching { challengesService.joinArena(body) }
        }
    }

    suspend fun leaveArena(challengeId: String): Result<Any?> {
        val body = LeaveArenaBody(challengeId)
        return withContext(Dispatchers.IO) {
            runCatching { challengesService.leaveArena(body) }
        }
    }

    suspend fun submitProgress(challengeId: String, metrics: String): Result<Any?> = withContext(Dispatchers.IO) {
        // In the service call, metrics comes first and challengeId second.
        runCatching { challengesService.submitProgress(metrics, challengeId) }
    }

    /**
     * Returns Unit, so callers cannot tell whether removal worked; any Exception from the service
     * is caught and logged at debug level, while other throwables still propagate.
     */
    suspend fun removeChallenge(challengeId: String) {
        try {
            withContext(Dispatchers.IO) {
                challengesService.removeChallenge(challengeId)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    suspend fun uploadAvatarImage(size: Int, bitmap: Bitmap): Result<Any?> = withContext(Dispatchers.IO) {
        // There is no runCatching here: the helper's own Result is returned as is, and it takes
        // bitmap before size.
        app.onboarding.uploadAvatarImage(bitmap, size, this@ChallengesRepository)
    }

    suspend fun updateProfile(profile: UserProfile, bitmap: Bitmap?): Result<Any?> {
        // With a photo, the helper receives this repository, the profile, the bitmap and the IO
        // scope; without one, only the profile goes to the service.
        return if (bitmap != null) {
            withContext(Dispatchers.IO) {
                app.onboarding.SaveProfileWithPhoto(this@ChallengesRepository, profile, bitmap)(this)
            }
        } else {
            withContext(Dispatchers.IO) {
                runCatching { challengesService.updateProfile(profile) }
            }
        }
    }

    // The check-in inputs stored for one day ("yyyy-MM-dd").
    suspend fun fetchChallengeHistory(date: String): Result<CallaRoBucket> = withContext(Dispatchers.IO) {
        // Unlike its neighbours, this returns a typed Result, so callers get the CallaRoBucket
        // without casting.
        runCatching { challengesService.fetchMetric(date) }
    }

    suspend fun uploadMetrics(challengeId: String, bucket: UserMetricUploadBucket): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { challengesService.uploadMetrics(challengeId, bucket) }
    }

    suspend fun getUserProfile(userId: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { challengesService.getUserProfile(userId) }
    }

    suspend fun getUserStats(userId: String, period: String?): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { challengesService.getUserStats(userId, period) }
    }

    suspend fun getChallengeDetails(challengeId: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { challengesService.getChallengeDetails(challengeId) }
    }
}
