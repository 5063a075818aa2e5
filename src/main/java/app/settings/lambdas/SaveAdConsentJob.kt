/*
 * Sends the given privacy settings to the repository for the ad-consent screen; the update's
 * result is dropped, so nothing is posted back.
 */
package app.settings.lambdas

import com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel
import com.zenmetec.challenges.ui.user_profile.PrivacySettings

class SaveAdConsentJob(
    private val viewModel: ManageAdConsentViewModel,
    private val settings: PrivacySettings
) {
    suspend fun run() {
        viewModel.privacySettingsRepository.updatePrivacySettings(settings)
    }
}
