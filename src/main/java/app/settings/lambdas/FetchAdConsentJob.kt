/*
 * Posts the repository's privacy settings to the ad-consent view model; a failed fetch returns
 * early and posts nothing.
 */
package app.settings.lambdas

import com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel

class FetchAdConsentJob(
    private val viewModel: ManageAdConsentViewModel
) {
    suspend fun run() {
        viewModel.privacySettings.postValue(
            viewModel.privacySettingsRepository.getPrivacySettings().getOrNull() ?: return
        )
    }
}
