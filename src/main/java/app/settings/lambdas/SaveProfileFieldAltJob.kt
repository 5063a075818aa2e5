package app.settings.lambdas

import app.common.bind
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel

class SaveProfileFieldAltJob(
    private val viewModel: UserProfileViewModel,
    private val fieldName: String,
    private val fieldValue: String
) {
    suspend fun run() {
        val liveData = viewModel.photoLiveData
        // The changePassword result is posted to photoLiveData; profileLiveData is left untouched
        // here.
        liveData.postValue(viewModel.userRepository.changePassword(fieldName, fieldValue))
    }
}
