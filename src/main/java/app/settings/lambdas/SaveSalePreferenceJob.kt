/*
 * Sends the given privacy settings to the repository for the sale-of-personal-info screen; the
 * update's result is dropped and nothing is posted.
 */
package app.settings.lambdas

import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel
import com.zenmetec.challenges.ui.user_profile.PrivacySettings

class SaveSalePreferenceJob(
    private val viewModel: ManageSaleOfPersonalInfoViewModel,
    private val settings: PrivacySettings
) {
    suspend fun run() {
        viewModel.privacySettingsRepository.updatePrivacySettings(settings)
    }
}
