/*
 * Passes the field name and value to registerAccount and posts whatever it returns to
 * photoLiveData; profileLiveData is not updated.
 */
package app.settings.lambdas

import app.common.bind
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel

class SaveProfileFieldJob(
    private val viewModel: UserProfileViewModel,
    private val fieldName: String,
    private val fieldValue: String
) {
    suspend fun run() {
        val liveData = viewModel.photoLiveData
        liveData.postValue(viewModel.userRepository.registerAccount(fieldName, fieldValue))
    }
}
