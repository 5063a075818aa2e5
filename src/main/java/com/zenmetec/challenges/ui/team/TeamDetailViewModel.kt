package com.zenmetec.challenges.ui.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengeRepository2 as ChallengeRepository
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import androidx.lifecycle.liveData
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.model.ChallengeType
import kotlinx.coroutines.launch
import app.onboarding.OnboardingRepository

class TeamDetailViewModel(
    private val userRepository: OnboardingRepository,
    private val challengeRepository: ChallengeRepository
) : ViewModel() {

    val team = MutableLiveData<Result<UserProfile>>()
    val events = MutableLiveData<Result<ChallengeSummary>>()
    val isLoading = MutableLiveData<Boolean>(false)
    // The team and the challenge the screen shows; its invite action hands both on.
    val teamDetails = MutableLiveData<ChallengeTeamDetails>()
    val challengeSummary = MutableLiveData<ChallengeSummary>()

    init {
        // Loads the user's profile once, when the view model is created; viewModelScope cancels
        // the load if the view model is cleared first.
        viewModelScope.launch { refreshViews() }
    }

    private suspend fun refreshViews() {
        val newEvents = userRepository.getUserProfile(false)
        // viewModelScope runs on the main thread, so the value is set directly rather than posted.
        team.value = newEvents
    }

    /** Loads the team; its details also go to [teamDetails]. Null when the load fails. */
    suspend fun fetchTeam(teamId: String): ChallengeTeamDetails? =
        challengeRepository.getTeamDetails(teamId).getOrNull()?.also { teamDetails.value = it }

    /** The challenge's summary, into [events] (the screen's header and roster) and [challengeSummary]. */
    fun loadChallenge(challengeId: String) = viewModelScope.launch {
        val summary = challengeRepository.getChallengeSummary(challengeId)
        summary.getOrNull()?.let { challengeSummary.value = it }
        events.value = summary
    }

    /** Joins the challenge again in [teamId], or alone when it is null (which leaves the current team). */
    fun changeTeam(challengeId: String, teamId: String?) = liveData {
        emit(challengeRepository.joinChallenge(challengeId, teamId, null))
    }

}
