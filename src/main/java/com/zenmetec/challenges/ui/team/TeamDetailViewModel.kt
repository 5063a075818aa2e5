package com.zenmetec.challenges.ui.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengeRepository
import com.zenmetec.challenges.data.model.ChallengeType
import kotlinx.coroutines.launch
import app.onboarding.OnboardingRepository

class TeamDetailViewModel(
    private val userRepository: OnboardingRepository,
    private val challengeRepository: ChallengeRepository
) : ViewModel() {

    val team = MutableLiveData<Team>()
    val events = MutableLiveData<List<Event>>()
    val isLoading = MutableLiveData<Boolean>(false)

    init {
        // Loads the wellness events once, when the view model is created; viewModelScope cancels
        // the load if the view model is cleared first.
        viewModelScope.launch { refreshViews() }
    }

    private suspend fun refreshViews() {
        val newEvents = challengeRepository.events(ChallengeType.WellnessEvents.rawValue)
        // viewModelScope runs on the main thread, so the value is set directly rather than posted.
        events.value = newEvents
    }

}
