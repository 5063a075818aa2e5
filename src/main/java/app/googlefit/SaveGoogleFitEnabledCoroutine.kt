/*
 * Persists whether Google Fit is enabled under the view model's granted key in the preferences
 * DataStore. ConnectionCheckCoroutine reads this value to tell a lost connection from one never
 * made.
 */
package app.googlefit

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.challenges3.PreferencesStore
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class SaveGoogleFitEnabledCoroutine(
    private val context: Context,
    private val isEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val key = GoogleFitViewModel.ENABLE_GOOGLE_FIT_GRANTED_KEY
        PreferencesStore.getPreferencesDataStore(context).edit { preferences ->
            preferences[key] = isEnabled
        }
    }
}
