/*
 * Loads one user's details in a challenge as a single-emission LiveData. Nudges are sent as
 * messages through the same repository.
 */
package com.zenmetec.challenges.ui.user_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.challenges.ChallengeRepository2 as ChallengeRepository
import com.zenmetec.challenges.data.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.onboarding.OnboardingRepository

@HiltViewModel
class UserDetailViewModel @Inject constructor(
    val userRepository: OnboardingRepository,
    private val challengeRepository: ChallengeRepository
) : ViewModel() {
    @JvmField val isLoading = MutableLiveData(false)
    private val _userProfile = MutableLiveData<UserProfile>()

    /**
     * A new LiveData on each call; the repository is queried once, when it is first observed.
     */
    fun userProfile(userId: Int, challengeId: String) = liveData {
        emit(challengeRepository.userChallengeDetails(userId, challengeId))
    }

    /** A nudge is a message of the picked text to the one user, with the challenge's name as subject. */
    suspend fun sendNudge(body: String, userId: Int, challengeName: String) {
        challengeRepository.sendMessage(body, userId, challengeName)
    }

}
