package com.zenmetec.challenges.preferences

import androidx.datastore.preferences.core.edit
import com.zenmetec.challenges.ChallengesApp
import app.challenges3.dataStore
import com.zenmetec.challenges.remote_config.Flags

/** App-wide settings kept outside any view model. */
object AppPreferences {
    /** Keeps the remote default-on flag in the DataStore, as DeepLinkViewModel does with togglesetfalse. */
    suspend fun updateToggleDefault(value: Boolean) {
        ChallengesApp.sharedInstance.dataStore.edit { it[Flags.toggledefault] = value }
    }
}
