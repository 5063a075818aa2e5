/*
 * Reads two remote-config flags and copies each one's current value into local storage, so screens
 * opened after the deep link can read it there. Each refresh takes only the flow's first emission
 * for its flag, with the given default; the first value goes to AppPreferences, and the second is
 * written into the preferences DataStore under the flag's own key.
 */
package com.zenmetec.challenges.ui.deeplink

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import com.zenmetec.challenges.ChallengesApp
import app.challenges3.dataStore
import com.zenmetec.challenges.preferences.AppPreferences
import com.zenmetec.challenges.remote_config.Flags
import com.zenmetec.challenges.remote_config.RemoteConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    suspend fun refreshFlagFresh() {
        // first() suspends until the flow emits once and then stops collecting; it throws
        // NoSuchElementException if the flow completes without emitting.
        val value = remoteConfigRepository.getFlag(
                Flags.toggledefault,
                true
        ).first()
        AppPreferences.updateToggleDefault(value)
    }

    suspend fun refreshFlagDisabled() {
        val value = remoteConfigRepository.getFlag(
                Flags.togglesetfalse,
                false
        ).first()
        // Store the fetched value in the app's preferences
        ChallengesApp.instance.dataStore.edit { preferences ->
            preferences[Flags.togglesetfalse] = value
        }
    }
}
