package app.auth

import androidx.datastore.preferences.core.edit
import app.challenges3.getPreferencesDataStore

internal class SaveTokenAction(
    private val token: String,
) {
    suspend operator fun invoke() {
        val store = com.zenmetec.challenges.ChallengesApp.instance.getPreferencesDataStore()
        val key = TokenStore.challengesTokenKey

        // Stores the token under the key that the auth header reads.
        store.edit { it[key] = token }
    }
}
