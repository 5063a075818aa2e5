/*
 * Runs one team search for a challenge and query, and emits the repository's result once through a
 * LiveData that starts the work when it is first observed.
 */
package com.zenmetec.challenges.ui.team_search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.challenges.ChallengeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamSearchViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository,
) : ViewModel() {

    fun search(challengeId: String, query: String) = liveData { emit(challengeRepository.searchTeams(challengeId, query)) }

}
