/*
 * Holds a challenge repository and two pairs of LiveData: one for available-team search results
 * and one for a join status. In each pair the mutable holder is public, and the read-only LiveData
 * is the same object, so anything posted reaches its observers.
 */
package com.zenmetec.challenges.ui.join_challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.challenges.ChallengeRepository2
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails

class JoinTeamViewModel(
    val challengeRepository: ChallengeRepository2
) : ViewModel() {
    val mutableSearchResults = MutableLiveData<Result<List<ChallengeTeamDetails>>>()
    val searchResults: LiveData<Result<List<ChallengeTeamDetails>>> = mutableSearchResults

    val mutableStatus = MutableLiveData<Result<ChallengeSummary>>()
    val status: LiveData<Result<ChallengeSummary>> = mutableStatus
}
