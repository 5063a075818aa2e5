/*
 * Keeps the app's session state in preferences DataStore. The device id, username, database user
 * id and auto-login setting are read and written here, while tokens and the ZenmeTec user flag go
 * through a lazily built TokenStore. Synchronous getters use runBlocking on the first DataStore
 * snapshot, so they hold the calling thread until the read completes. Suspend setters edit the
 * store directly. isLoggedIn and getAuthHeader combine the flag, the auto-login setting and the
 * token to decide whether there is a session and which header to send.
 */
package app.auth

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.challenges3.dataStore
import app.flags.FeatureFlags
import com.zenmetec.challenges.ChallengesApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.UUID

object SessionManager {

    /**
     * TokenStore is built on first access from ChallengesApp.sharedInstance, so that instance must
     * exist before any token method runs.
     */
    private val sessionStore = lazy { TokenStore(ChallengesApp.sharedInstance) }

    fun getSessionDataStore(): TokenStore {
        return sessionStore.value
    }

    internal val deviceIdKey = stringPreferencesKey("DEVICE_ID_KEY")
    private val usernameKey = stringPreferencesKey("USERNAME_KEY")
    internal val databaseUserIdKey = intPreferencesKey("DATABASE_USER_ID_KEY")
    private val autoLoginEnabledKey = booleanPreferencesKey("AUTO_LOGIN_ENABLED_KEY")

    fun isLoggedIn(): Boolean {
        val token = getToken()
        // A session counts only with a non-empty token and either the ZenmeTec flag or auto-login
        // set.
        return (isFlagSet() || isAutoLoginEnabled()) && !token.isNullOrEmpty()
    }

    fun getOrCreateDeviceId(): String = run {
        // A missing key and a stored empty string both lead to a new id. Because logout writes "",
        // the next call after logout mints a fresh id.
        var deviceId = runBlocking { ChallengesApp.sharedInstance.dataStore.data.first() }[deviceIdKey].orEmpty()
        if (deviceId.isEmpty()) {
            val newDeviceId = "DROID-UID-${UUID.randomUUID()}"
            // Persist the new id in the background; the caller gets it right away
            ChallengesApp.sharedInstance.applicationScope.launch(Dispatchers.IO) {
                ChallengesApp.sharedInstance.dataStore.edit {
                    it[deviceIdKey] = newDeviceId
                }
            }
            // If this is called again before the background write lands, a second, different id
            // can be generated.
            deviceId = newDeviceId
        }
        deviceId
    }

    fun getToken(): String? {
        return runBlocking { getSessionDataStore().getAuthTokenValue() }
    }

    fun isStoredFlagSet(): Boolean {
        return runBlocking { getSessionDataStore().getZenmeTecUserFlag() }
    }

    /**
     * A missing key reads as false.
     */
    fun isFlagSet(): Boolean = run {
        runBlocking { ChallengesApp.sharedInstance.dataStore.data.first() }[FeatureFlags.isZenmeTecUserKey] ?: false
    }

    fun isAutoLoginEnabled(): Boolean {
        return runBlocking { ChallengesApp.sharedInstance.dataStore.data.first() }[autoLoginEnabledKey] == true
    }

    fun getUsername(): String {
        return runBlocking { ChallengesApp.sharedInstance.dataStore.data.first() }[usernameKey].orEmpty()
    }

    fun getDatabaseUserId(): String? {
        return runBlocking { getSessionDataStore().getDatabaseUserId() }
    }

    /**
     * Bearer auth is used only when auto-login is on and the token is non-empty. Unlike
     * isLoggedIn, the ZenmeTec flag is not considered. For example, with the flag set, auto-login
     * off and token "abc", isLoggedIn is true but this method returns the challenges-token header.
     * That header's value is "" when no challenges token is stored.
     */
    fun getAuthHeader(): Pair<String, String> {
        val token = getToken()
        return if (isAutoLoginEnabled() && !token.isNullOrEmpty()) {
            Pair("Authorization", "Bearer $token")
        } else {
            val context = getSessionDataStore().context
            Pair(
                "x-Loseit-ChallengesToken",
                runBlocking { context.dataStore.data.first() }[TokenStore.challengesTokenKey].orEmpty()
            )
        }
    }

    /**
     * Unlike getOrCreateDeviceId, this always replaces the stored id and waits for the write
     * before returning.
     */
    suspend fun createDeviceId(): String {
        val deviceId = "DROID-UID-${UUID.randomUUID()}"
        ChallengesApp.sharedInstance.dataStore.edit {
            it[deviceIdKey] = deviceId
        }
        return deviceId
    }

    suspend fun saveUsername(username: String) {
        ChallengesApp.sharedInstance.dataStore.edit {
            it[usernameKey] = username
        }
    }

    suspend fun saveDatabaseUserId(databaseUserId: Int) {
        ChallengesApp.sharedInstance.dataStore.edit {
            it[databaseUserIdKey] = databaseUserId
        }
        // Analytics properties are refreshed only after the new id has been written.
        ChallengesApp.sharedInstance.mobileAnalytics.updateUserProperties()
    }

    suspend fun setAutoLoginEnabled(enabled: Boolean) {
        // Turning auto-login off drops the ZenmeTec tokens before the flag is written.
        if (enabled.not()) {
            getSessionDataStore().clearZenmeTecTokens()
        }
        ChallengesApp.sharedInstance.dataStore
            .edit {
                it[autoLoginEnabledKey] = enabled
            }
    }

    suspend fun readAutoLoginEnabled(): Boolean {
        return ChallengesApp.sharedInstance.dataStore.data
            .map { it[autoLoginEnabledKey] ?: false }
            .first()
    }

    suspend fun readStoredState(): Boolean {
        return getSessionDataStore().getZenmeTecUserFlag()
    }

    /**
     * Each step is a separate edit, so a failure partway leaves the earlier steps applied.
     */
    suspend fun logout() {
        saveUsername("")
        clearAllTokens()
        ChallengesApp.sharedInstance.dataStore.edit {
            // The device id is blanked rather than removed. This differs from the database user
            // id, whose key is deleted below.
            it[deviceIdKey] = ""
        }
        ChallengesApp.sharedInstance.let {
            it.dataStore.edit { prefs ->
                prefs.remove(databaseUserIdKey)
            }
        }
    }

    private suspend fun clearAllTokens() {
        getSessionDataStore().clearAllTokens()
    }
}
