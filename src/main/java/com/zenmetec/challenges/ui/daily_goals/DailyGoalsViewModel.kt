package com.zenmetec.challenges.ui.daily_goals

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.ChallengeRepositoryInterface
import javax.inject.Inject
import user.OnboardingRepositoryInterface

/**
 * Holds the onboarding and challenge repositories; it declares no state or methods of its own.
 */
@HiltViewModel
internal class DailyGoalsViewModel @Inject constructor(
    private val userRepository: OnboardingRepositoryInterface,
    private val challengeRepository: ChallengeRepositoryInterface,
) : ViewModel()
