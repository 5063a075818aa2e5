/*
 * Holds the invite screen's state across view recreation: the three deeplink codes, a flag for the
 * automatic join, and LiveData the screen observes for errors, join results, loading and
 * navigation.
 */
package com.zenmetec.challenges.ui.authentication

import app.challenges.ChallengeRepository2
import app.onboarding.OnboardingRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AcceptInviteViewModel @Inject constructor(
    val userRepository: OnboardingRepository,
    val challengeRepository: ChallengeRepository2,
) : ViewModel() {

    var teamId: String? = null
    var eligibilityCode: String? = null
    var challengeId: String? = null
    /**
     * Once set it stays true, so a recreated view does not start the automatic join again.
     */
    var autoJoinAttempted = false

    val _error = MutableLiveData<Throwable>()
    val error = _error

    val joinSuccess = MutableLiveData<Result<Any?>>()

    val loading = MutableLiveData<Boolean>()

    val navigateToChallenge = MutableLiveData<Unit>()
}
