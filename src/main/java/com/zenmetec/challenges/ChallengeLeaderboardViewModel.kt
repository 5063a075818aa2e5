package com.zenmetec.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.challenges.data.ChallengeLeaderboard
import di.LeaderboardPagination
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.challenges.ChallengeRepository2
import kotlin.math.ceil

class ChallengeLeaderboardViewModel(
        savedStateHandle: SavedStateHandle,
        private val challengeRepository: ChallengeRepository2
) : ViewModel() {

    private val mutableLeaderboard = MutableLiveData<ChallengeLeaderboard>()
    val leaderboard: LiveData<ChallengeLeaderboard> = mutableLeaderboard
    private val mutableRanks = MutableLiveData<Map<String, String>>()
    val ranks: LiveData<Map<String, String>> = mutableRanks

    /**
     * Empty when the saved state has no "challenge_id" entry.
     */
    var challengeId: String = savedStateHandle["challenge_id"] ?: ""

    private val pagination = LeaderboardPagination()

    private val mutableStatus = MutableLiveData<LeaderboardStatus>()
    val status: MutableLiveData<LeaderboardStatus> = mutableStatus

    private val mutableLoaded = MutableLiveData<Boolean>()
    val loaded: LiveData<Boolean> = mutableLoaded


    /**
     * The fetch runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    fun loadLeaderboard(challengeId: String) {
        viewModelScope.launch { fetchLeaderboard(challengeId) }
    }

    private suspend fun fetchLeaderboard(challengeId: String) {
        val pagination = pagination
        challengeRepository.fetchChallengeProgress(challengeId,
                pagination.pageSize, pagination.cursor).fold(
            onSuccess = { leaderboard ->
                pagination.total = if (pagination.teams) {
                    leaderboard.totalTeams
                } else {
                    leaderboard.totalParticipants
                }
                pagination.pageCount = ceil(pagination.total.toDouble() /
                        pagination.pageSize).toInt()
                mutableLoaded.value = true
            },
            onFailure = { e ->
                Logger2.logError(e)
            }
        )
    }
}
