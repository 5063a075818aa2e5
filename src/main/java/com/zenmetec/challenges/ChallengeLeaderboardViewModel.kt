/*
 * Loads one page of a challenge's leaderboard for a screen. loadLeaderboard stores a cursor in the
 * shared pagination object and starts a fetch in viewModelScope. The fetch requests a page with
 * the pagination's size and cursor, then updates its totals, page count and cursor from the
 * response. It then publishes the result to status and sets loaded to true. Failures are only
 * logged, and status and loaded keep their last values.
 */
package com.zenmetec.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.challenges.data.ChallengeLeaderboard
import app.challenges.di.Pagination as LeaderboardPagination
import kotlinx.coroutines.launch
import timber.log.Timber
import app.challenges.ChallengeRepository2
import kotlin.math.ceil
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeLeaderboard as LeaderboardStatus

class ChallengeLeaderboardViewModel(
        savedStateHandle: SavedStateHandle,
        val challengeRepository: ChallengeRepository2
) : ViewModel() {

    val mutableLeaderboard = MutableLiveData<ChallengeDetails>()
    val leaderboard: LiveData<ChallengeDetails> = mutableLeaderboard
    val mutableRanks = MutableLiveData<Result<ChallengeDetails>?>()
    val ranks: LiveData<Result<ChallengeDetails>?> = mutableRanks

    /**
     * Comes from the saved state key challenge_id, and falls back to an empty string when that key
     * is absent.
     */
    @JvmField var challengeId: String = savedStateHandle["challenge_id"] ?: ""

    @JvmField val pagination = LeaderboardPagination()

    private val mutableStatus = MutableLiveData<LeaderboardStatus>()
    val status: MutableLiveData<LeaderboardStatus> = mutableStatus

    private val mutableLoaded = MutableLiveData<Boolean>()
    val loaded: LiveData<Boolean> = mutableLoaded


    fun loadLeaderboard(cursor: String) {
        pagination.before = cursor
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
                pagination.turned(leaderboard.cursor)
                mutableStatus.value = leaderboard
                mutableLoaded.value = true
            },
            onFailure = { e ->
                Timber.e(e)
            }
        )
    }
}
