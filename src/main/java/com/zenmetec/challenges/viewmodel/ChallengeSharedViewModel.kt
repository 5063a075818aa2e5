/*
 * Shares challenge screen state through LiveData and decides when to ask for an in-app Play
 * review. requestReview computes today's day number and lets shouldRequestReview compare it with
 * the day and build saved in the app DataStore by the previous request. It then fetches review
 * info, saves today's day and build, and only then publishes the manager and info pair for the
 * activity to launch.
 */
package com.zenmetec.challenges.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.intPreferencesKey
import com.zenmetec.challenges.remote_config.RemoteConfigRepository as DataStoreSource
import app.challenges3.dataStore
import app.challenges3.WrappingFlow
import kotlinx.coroutines.flow.first
import app.challenges.metrics.CallaRoRepository
import app.challenges.ChallengeRepository2
import app.challenges.TodayChallengeDetails as Signal
import app.challenge.onboarding.OnboardingStep as UiState
import androidx.datastore.preferences.core.edit
import app.challenges3.DateHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Date
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ChallengeSharedViewModel(
    private val remoteConfigRepository: DataStoreSource,
    val callaRoRepository: CallaRoRepository,
    val challengeRepository: ChallengeRepository2,
) : ViewModel() {

    /**
     * Writable only inside the class; observers get the read-only uiState view of the same object.
     */
    protected val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    @JvmField val mutableSignal = MutableLiveData<Signal?>()

    // The review flow MainActivity launches; it resets this to null once launched.
    @JvmField val reviewRequest = MutableLiveData<Pair<ReviewManager, ReviewInfo>?>()

    /**
     * Asks for an in-app review when shouldRequestReview allows it, and stores the day and build
     * of the request. Without the Play Store the request fails and nothing is asked.
     */
    suspend fun requestReview(context: Context) {
        val dayNow = DateHelper.dayNumberFromDate(Date())
        if (!shouldRequestReview(context, dayNow)) return
        val manager = ReviewManagerFactory.create(context)
        val reviewInfo = runCatching { manager.requestReviewFlow().await() }
            .onFailure { Timber.w(it, "In-app review unavailable") }
            .getOrNull() ?: return
        // The version code is narrowed to Int to fit the int preference key that
        // shouldRequestReview reads.
        val build = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        // Saved only after review info arrives, so a failed request leaves the stored day and
        // build untouched; the edit finishes before the request is published.
        context.dataStore.edit {
            it[lastReviewRequestDayKey] = dayNow
            it[lastReviewRequestBuildNumberKey] = build
        }
        // This is LiveData.setValue, so the call must resume on the main thread.
        reviewRequest.value = manager to reviewInfo
    }

    @Suppress("ReturnCount")
    suspend fun shouldRequestReview(context: Context, dayNow: Int): Boolean {
        // A review is requested again unless the last request was made on build 72 or later within the past 14 days
        val lastBuildVersion =
            context.dataStore
        // A null read counts as 0, and a build below 72 always allows a request.
        val lastBuildVersionValue =
            WrappingFlow(lastBuildVersion, lastReviewRequestBuildNumberKey, 0).first() ?: 0
        val lastReviewRequestDay =
            WrappingFlow(
                context.dataStore,
                lastReviewRequestDayKey,
                0
            ).first() ?: 0
        // Example: last build 72, last day 100; on day 110 the limit is 96 and 100 > 96 blocks the
        // request, while on day 114 100 > 100 fails and a request is allowed.
        if (lastBuildVersionValue >= 72) {
            val fourteenDaysAgo = dayNow - 14
            if (lastReviewRequestDay > fourteenDaysAgo) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * requestReview writes these keys and shouldRequestReview reads them; renaming a key makes
         * earlier stored values be ignored.
         */
        val lastReviewRequestDayKey = intPreferencesKey("lastReviewRequestDay")
        val lastReviewRequestBuildNumberKey =
            intPreferencesKey("lastReviewRequestBuildNumber")
    }
}
