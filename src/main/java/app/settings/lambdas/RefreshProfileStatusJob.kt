/*
 * Passes forceRefresh through to getUserProfile and binds the returned result to profileLiveData.
 */
package app.settings.lambdas

import app.common.bind
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel

class RefreshProfileStatusJob(
    private val viewModel: UserProfileViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        val liveData = viewModel.profileLiveData
        viewModel.userRepository.getUserProfile(forceRefresh).bind(liveData)
    }
}
