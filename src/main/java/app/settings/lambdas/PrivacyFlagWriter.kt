/*
 * Stores the enabled flag under the shared-usage-data key; edit suspends until the write is done,
 * so a read made after run returns sees the new value.
 */
package app.settings.lambdas

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.challenges3.PreferencesStore
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel

class PrivacyFlagWriter(
    private val context: Context,
    private val enabled: Boolean
) {
    suspend fun run() {
        PreferencesStore.getPreferencesDataStore(context).edit { preferences ->
            preferences[PrivacySettingsViewModel.sharedUsageDataKey] = enabled
        }
    }
}
