package com.zenmetec.challenges.ui.join_challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.OnboardingRequest
import com.zenmetec.challenges.data.OnboardingResponse
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

/**
 * The code submit JoinChallengeFragment observes: the onboarding call with the code as the
 * eligibility token; the challenge it returns first is the one to join.
 */
fun OnboardingViewModel.requestJoinByCode(code: String): LiveData<Result<ChallengeSummary>> = liveData {
    emit(userRepository.submitOnboarding(OnboardingRequest(code, 0)).mapCatching { (it as OnboardingResponse).challenges.first() })
}
