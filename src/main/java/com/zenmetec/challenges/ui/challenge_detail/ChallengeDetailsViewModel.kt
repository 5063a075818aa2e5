package com.zenmetec.challenges.ui.challenge_detail

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmetec.challenges.data.ChallengeDetails
import app.challenges.metrics.CallaRoRepository
import app.challenges.ChallengeRepository2 as ChallengeRepository

/**
 * The fragment scopes this to its navigation back-stack entry.
 */
class ChallengeDetailsViewModel @Inject constructor(
    val challengeRepository: ChallengeRepository,
    val callaRoRepository: CallaRoRepository
) : ViewModel() {

    private val _details: MutableLiveData<ChallengeDetails> = MutableLiveData()
    val details: LiveData<ChallengeDetails> = _details
    /**
     * Pairs the loaded details with an error, so either side may be null.
     */
    private val _detailsResult: MutableLiveData<Pair<ChallengeDetails?, Throwable?>> = MutableLiveData()
    val detailsResult: LiveData<Pair<ChallengeDetails?, Throwable?>> = _detailsResult

    private val _events: MutableLiveData<Event> = MutableLiveData()
    val events: LiveData<Event> = _events

    /**
     * Set back to zero by the fragment before each load and after a check-in.
     */
    @JvmField var pollCount = 0L
    var isLoaded = false

    /**
     * Refreshes the challenge and follows the repository's results for it until the caller's
     * scope ends: each one becomes the (details, error) pair the screen reads, and loaded details
     * also go to [details].
     */
    suspend fun loadChallengeDetails(challengeId: String) {
        challengeRepository.observeChallenge(challengeId, true).collect { result ->
            result.getOrNull()?.let { _details.value = it }
            _detailsResult.value = Pair(result.getOrNull(), result.exceptionOrNull())
        }
    }
}
