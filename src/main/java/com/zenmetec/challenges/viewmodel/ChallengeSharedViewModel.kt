package com.zenmetec.challenges.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.d_2
import com.zenmetec.challenges.remote_config.RemoteConfigRepository as DataStoreSource
import app.challenges3.PreferencesStore
import app.challenges3.WrappingFlow
import kotlinx.coroutines.flow.first
import app.challenges.metrics.CallaRoRepository
import app.challenges.ChallengeRepository2

class ChallengeSharedViewModel(
    private val remoteConfigRepository: DataStoreSource,
    val callaRoRepository: CallaRoRepository,
    val challengeRepository: ChallengeRepository2,
) : ViewModel() {

    protected val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    val mutableSignal = MutableLiveData<Signal?>()

    @Suppress("ReturnCount")
    suspend fun shouldRequestReview(context: Context, dayNow: Int): Boolean {
        // A review is requested again unless the last request was made on build 72 or later within the past 14 days
        val lastBuildVersion =
            PreferencesStore.getPreferencesDataStore2(context).preferencesDataStore
        val lastBuildVersionValue =
            WrappingFlow(lastBuildVersion, lastReviewRequestBuildNumberKey, 0).first() ?: 0
        val lastReviewRequestDay =
            WrappingFlow(
                PreferencesStore.getPreferencesDataStore2(context).preferencesDataStore,
                lastReviewRequestDayKey,
                0
            ).first() ?: 0
        // Any build below 72, including the 0 default, allows a request whatever the day.
        if (lastBuildVersionValue >= 72) {
            val fourteenDaysAgo = dayNow - 14
            // With dayNow 100 the cutoff is 86, so a request on day 87 or later blocks and one on
            // day 86 allows.
            if (lastReviewRequestDay > fourteenDaysAgo) {
                return false
            }
        }
        return true
    }

    companion object {
        val lastReviewRequestDayKey = d_2.O("lastReviewRequestDay")
        val lastReviewRequestBuildNumberKey =
            d_2.O("lastReviewRequestBuildNumber")
    }
}
