/*
 * Uploads the view model's profileImage for the given profile and binds the result to both
 * profileLiveData and pendingProfileLiveData.
 */
package app.settings.lambdas

import app.common.bind
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel

class UploadProfileImageJob(
    private val viewModel: UserProfileViewModel,
    private val profile: UserProfile
) {
    suspend fun run() {
        val result = viewModel.userRepository.uploadProfilePhoto(profile, viewModel.profileImage).map { it as UserProfile }
        // Both bindings get the same result object, so the profile and the pending profile receive
        // the same outcome.
        result.bind(viewModel.profileLiveData)
        result.bind(viewModel.pendingProfileLiveData)
    }
}
