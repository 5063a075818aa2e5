package com.zenmetec.challenges.ui.authentication

import app.challenges.ChallengeRepository2
import app.onboarding.OnboardingRepository

import androidx.lifecycle.MutableLiveData as N_2
import androidx.lifecycle.ViewModel as l0_2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AcceptInviteViewModel @Inject constructor(
    val userRepository: OnboardingRepository,
    val challengeRepository: ChallengeRepository2,
) : l0_2() {

    /**
     * The fragment overwrites these only with non-null arguments, so earlier values stay when an
     * argument is absent.
     */
    var teamId: String? = null
    var eligibilityCode: String? = null
    var challengeId: String? = null
    var autoJoinAttempted = false

    val _error = N_2<Throwable>()
    /**
     * Same object as _error, not a read-only view of it.
     */
    val error = _error

    val joinSuccess = N_2<Result<Any?>>()

    val loading = N_2<Boolean>()

    val navigateToChallenge = N_2<Unit>()
}
