/*
 * Hilt-provided view model for the daily goals screen that receives the onboarding and challenge
 * repositories through its constructor and declares no state or methods of its own.
 */
package com.zenmetec.challenges.ui.daily_goals

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.challenges.ChallengeRepository2 as ChallengeRepositoryInterface
import javax.inject.Inject
import app.onboarding.OnboardingRepository as OnboardingRepositoryInterface

@HiltViewModel
internal class DailyGoalsViewModel @Inject constructor(
    private val userRepository: OnboardingRepositoryInterface,
    private val challengeRepository: ChallengeRepositoryInterface,
) : ViewModel()
