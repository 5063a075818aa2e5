/*
 * Posts the repository's privacy settings to the sale-of-personal-info view model; if the fetch
 * fails, run returns before posting.
 */
package app.settings.lambdas

import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel

class FetchSalePreferenceJob(
    private val viewModel: ManageSaleOfPersonalInfoViewModel
) {
    suspend fun run() {
        viewModel.privacySettings.postValue(
            viewModel.privacySettingsRepository.getPrivacySettings().getOrNull() ?: return
        )
    }
}
