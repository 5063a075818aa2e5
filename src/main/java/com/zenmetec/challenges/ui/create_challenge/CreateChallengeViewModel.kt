/*
 * Keeps the create-challenge form state that must outlive the fragment's view: the chosen dates, a
 * counter of create requests in flight, validation messages and one-shot UI events. The fragment
 * reads and writes these fields directly.
 */
package com.zenmetec.challenges.ui.create_challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmetec.challenges.remote_config.RemoteConfigRepository as RemoteConfigRepositoryInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import app.challenges.ChallengeRepository2 as ChallengeRepositoryInterface
import com.zenmetec.challenges.data.ChallengeSummary as Challenge
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@HiltViewModel
internal class CreateChallengeViewModel @Inject constructor(
    val challengeRepository: ChallengeRepositoryInterface,
    val remoteConfigRepository: RemoteConfigRepositoryInterface,
) : ViewModel() {

    var createdChallenge: Challenge? = null

    // Set by the view-model factory right after construction.
    lateinit var settings: app.challenges.settings.ChallengeSettingsRepository

    /**
     * Zero means idle; the fragment compares against zero to enable its top create button.
     */
    val pendingRequests = AtomicInteger(0)

    /**
     * Nullable so the fragment can clear a failure after handling it.
     */
    val uiEvents = MutableLiveData<CreateChallengeUIEvents?>()
    val messages = MutableLiveData<List<ChallengeEditMessage>>()

    @JvmField
    var startDate: ZonedDateTime = ZonedDateTime.now()
    @JvmField
    var endDate: ZonedDateTime = ZonedDateTime.now().plusDays(7)
}
