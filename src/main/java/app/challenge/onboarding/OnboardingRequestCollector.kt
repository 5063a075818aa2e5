/*
 * Submits an OnboardingRequest for the given id with 0 through the view model's user repository
 * and emits the resulting Result into the LiveData scope.
 */
package app.challenge.onboarding

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.data.OnboardingRequest
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

class OnboardingRequestCollector(
    private val id: String,
    private val viewModel: OnboardingViewModel
) {
    suspend fun collect(emitter: LiveDataScope<Result<Any?>>) {
        val result = viewModel.userRepository.submitOnboarding(
            OnboardingRequest(id, 0)
        )
        emitter.emit(result)
    }
}
