/*
 * Reads the shared-usage-data flag from the preferences data store and posts it to the view model
 * wrapped in PrivacyDataModel.
 */
package app.settings.lambdas

import android.content.Context
import app.challenges3.PreferencesStore
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PrivacyFlagLoader(
    private val context: Context,
    private val viewModel: PrivacySettingsViewModel
) {
    suspend fun run() {
        val default = true
        // first() takes only the value stored now and stops collecting, so later changes to the
        // flag are not posted.
        val preference: Boolean? = PreferencesStore.getPreferencesDataStore(context).data
            .map { preferences -> preferences[PrivacySettingsViewModel.sharedUsageDataKey] ?: default }
            .first()
        // An unset preference counts as enabled
        viewModel.privacySettings.postValue(PrivacyDataModel(preference ?: true))
    }
}
