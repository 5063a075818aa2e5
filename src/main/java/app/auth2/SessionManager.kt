/*
 * Sends fetch, authenticate and register calls to the auth repository and restores a session.
 * Authenticate and register pair the credentials with a device id from app.auth.SessionManager.
 * That class is imported as AuthSessionManager so its name does not clash with this class.
 * restoreSession either refreshes a logged-in user's token or looks up the device id stored in
 * preferences.
 */
package app.auth2

import app.account.AccountSession
import app.account.TokenRefresher
import app.auth.SessionManager as AuthSessionManager
import kotlinx.coroutines.flow.map
import app.challenges3.PreferencesStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SessionManager(val repository: AuthServiceRepository, val userAuthenticationClient: AccountSession) {

    suspend fun requestToken(username: String): Result<Any?> {
        return repository.fetchValue(username)
    }

    suspend fun authenticateWithStoredToken(username: String, password: String): Result<Any?> {
        // The id comes from createDeviceId on every call, not from preferences; only
        // restoreSession reads the stored one.
        val token = AuthSessionManager.createDeviceId()
        return repository.authenticate(username, password, token)
    }

    suspend fun registerWithStoredToken(username: String, password: String): Result<Any?> {
        val token = AuthSessionManager.createDeviceId()
        return repository.register(username, password, token)
    }

    suspend fun restoreSession() {
        when {
            AuthSessionManager.isLoggedIn() -> {
                TokenRefresher(userAuthenticationClient, AuthSessionManager.getDatabaseUserId(), AuthSessionManager.getToken()).refresh()
            }
            else -> {
                // Read the stored device id (empty when none is stored).
                val app = com.zenmetec.challenges.ChallengesApp.sharedInstance
                val key = AuthSessionManager.deviceIdKey
                // first() takes a single emission from the preferences flow and then stops
                // collecting, so this is a one-time read.
                val id = PreferencesStore.getPreferencesDataStore(app).data.map { it[key] ?: "" }.first()
                if (id.isNotEmpty()) {
                    // The lookup runs on the IO dispatcher, and restoreSession suspends until it
                    // finishes.
                    withContext(Dispatchers.IO) { LookupWrapperCoroutine(repository, id).invoke(this) }
                }
            }
        }
    }
}
