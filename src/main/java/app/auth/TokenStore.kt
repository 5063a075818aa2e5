/*
 * Keeps authentication tokens in the preferences DataStore and, on Android 12 (API S) and later,
 * also copies the access and refresh tokens into Blockstore. The Challenges auth token and the
 * account access/refresh tokens replace each other: setAccessToken clears the Challenges token,
 * and saving a non-empty Challenges token clears the account tokens from both stores. Blockstore
 * errors are logged and swallowed, but CancellationException is rethrown so that coroutine
 * cancellation still reaches the caller. isLoggedIn and getAuthTokenValue look at the access token
 * before the Challenges token.
 */
package app.auth

import android.app.Application
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.challenges3.getPreferencesDataStore
import timber.log.Timber
import com.zenmetec.challenges.ChallengesApp
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

/**
 * TokenStore handles persisting and retrieving authentication tokens:
 * - Challenges Auth Token
 * - Access Token
 * - Refresh Token
 *
 * These tokens may be persisted in local storage (from DataStore), or the Blockstore API
 * (on Android 12+ devices)
 */

class TokenStore (app: ChallengesApp) {
    /**
     * The application object is used both to open the preferences DataStore and to create
     * Blockstore clients.
     */
    val context: Application = app

    /**
     * The Challenges token is removed first, then the account tokens. A Blockstore failure inside
     * clearAccountTokens is only logged, so it does not stop the clear. An exception from a
     * DataStore edit does propagate.
     */
    suspend fun clearAllTokens() {
        Timber.v("<Authentication>: clearing auth tokens")

        clearChallengesToken()
        clearAccountTokens()
    }

    private suspend fun clearChallengesToken() {
        Timber.v("<Authentication>: clearing Challenges auth token")

        context.getPreferencesDataStore().edit { it.remove(AUTH_TOKEN_KEY) }
    }

    /**
     * Each DataStore key is removed in its own edit. The Blockstore delete then runs on every API
     * level, because there is no SDK check here as there is in the save and retrieve paths.
     */
    suspend fun clearAccountTokens() {
        Timber.v("<Authentication>: Clearing Contoso auth tokens")

        context.getPreferencesDataStore().edit { it.remove(ACCESS_TOKEN_KEY) }
        context.getPreferencesDataStore().edit { it.remove(REFRESH_TOKEN_KEY) }

        Timber.v("<Authentication>: Deleting Blockstore tokens")

        try {
            val deleteRequest = DeleteBytesRequest.Builder()
                .setKeys(mutableListOf("com.zenmetec.challenges.access_token", "com.zenmetec.challenges.refresh_token"))
                .build()
            // await suspends until the Task completes. A failed task throws here and is handled by
            // the catch blocks below.
            Blockstore.getClient(context).deleteBytes(deleteRequest).await()

        } catch (ce: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught first and
            // rethrown. Otherwise a cancelled coroutine would be logged as an ordinary failure and
            // would carry on.
            throw ce
        } catch (e : Exception) {
            Timber.v("Exception while deleting blockstore tokens: $e")
        }
    }

    /**
     * Returns (access, refresh) only when both Blockstore entries exist. It returns null below API
     * S, when either entry is missing, or on any non-cancellation error.
     */
    suspend fun retrieveBlockstoreTokens(): Pair<String, String>? {
        // Return if < Android 12
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null
        }

        var tokenPair: Pair<String, String>? = null

        try {
            val retrieveRequest = RetrieveBytesRequest.Builder()
                .setKeys(mutableListOf("com.zenmetec.challenges.access_token", "com.zenmetec.challenges.refresh_token"))
                .build()
            val retrieveRes : RetrieveBytesResponse? = Blockstore.getClient(context).retrieveBytes(retrieveRequest).await()

            val blockstoreData = retrieveRes?.blockstoreDataMap
            if (blockstoreData != null) {
                val accessTokenData = blockstoreData["com.zenmetec.challenges.access_token"]?.bytes
                // Kotlin's String(ByteArray) decodes as UTF-8. This matches the toByteArray()
                // encoding used in saveBlockstoreToken.
                val accessToken = accessTokenData?.let { String(it) }

                val refreshTokenData = blockstoreData["com.zenmetec.challenges.refresh_token"]?.bytes
                val refreshToken = refreshTokenData?.let { String(it) }

                // A lone token is discarded. For example, an access token with no refresh token
                // gives null, not a partial pair.
                if (accessToken != null && refreshToken != null) {
                    tokenPair = Pair(accessToken, refreshToken)
                }
            }

        } catch (ce: CancellationException) {
            throw ce
        } catch (e : Exception) {
            Timber.v("Exception while retrieving blockstore tokens: $e")
        }

        return tokenPair
    }

    /**
     * Read the ACCESS_TOKEN_KEY from the cache.
     */
    suspend fun readAccessToken(): String? {
        // first() takes the current snapshot of the data flow and stops collecting. The result is
        // null if the key was never written or was removed.
        val authToken = context.getPreferencesDataStore().data.map { it[ACCESS_TOKEN_KEY] }.first()
        return authToken
    }

    /**
     * Read the AUTH_TOKEN_KEY from the cache.
     */
    suspend fun readAuthToken(): String? {
        val authToken = context.getPreferencesDataStore().data.map { it[AUTH_TOKEN_KEY] }.first()
        return authToken
    }

    suspend fun isLoggedIn(): Boolean {
        // With auto-login enabled the access token is checked first, falling back to
        // the Challenges auth token
        if (SessionManager.readAutoLoginEnabled()) {
            // The elvis operator falls back only on null. With auto-login on, access null and auth
            // "abc" gives true. A stored empty access token gives false without checking the auth
            // token.
            val accessToken = readAccessToken() ?: readAuthToken()
            return !accessToken.isNullOrEmpty()
        } else {

            val authToken = readAuthToken()
            return !authToken.isNullOrEmpty()
        }
    }

    /**
     * The Challenges token is cleared before the access token is written. This keeps the two kinds
     * of token from being present together.
     */
    suspend fun setAccessToken(
        newAccessToken: String
    ) {
        Timber.v("<Authentication>: setting Contoso access token")

        // Storing an access token replaces the Challenges auth token
        clearChallengesToken()

        context.getPreferencesDataStore().edit { it[ACCESS_TOKEN_KEY] = newAccessToken }

        // Does nothing below API S. Blockstore errors do not undo the DataStore write.
        saveBlockstoreToken(newAccessToken, "com.zenmetec.challenges.access_token")
    }

    suspend fun setRefreshToken(
        newRefreshToken: String
    ) {
        Timber.v("<Authentication>: setting Contoso refresh token")

        // Unlike setAccessToken, this leaves the Challenges token untouched.
        context.getPreferencesDataStore().edit { it[REFRESH_TOKEN_KEY] = newRefreshToken }

        saveBlockstoreToken(newRefreshToken, "com.zenmetec.challenges.refresh_token")
    }

    /**
     * Save the Challenges Auth Token
     */
    suspend fun saveChallengesToken(
        newAuthToken: String
    ) {
        Timber.v("<Authentication>: Save Challenges auth token")

        // An empty string is still stored. isLoggedIn treats an empty value as logged out, and the
        // account tokens are kept.
        context.getPreferencesDataStore().edit { it[AUTH_TOKEN_KEY] = newAuthToken }

        // A non-empty Challenges auth token replaces the access and refresh tokens
        if (newAuthToken.isNotEmpty()) {
            // Clearing the account tokens also deletes their Blockstore entries.
            clearAccountTokens()
        }
    }

    // Saves to Blockstore if on Android 12+
    private suspend fun saveBlockstoreToken(tokenToSave : String, key : String) {
        // Return if < Android 12
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        try {
            Timber.v("<Authentication>: Saving token to Blockstore with key: $key")
            // Convert the token to a byte array:
            val bytesToStore: ByteArray = tokenToSave.toByteArray()

            val blockstoreClient = Blockstore.getClient(context)

            // Check if end-to-end encryption is available:
            val isEndToEndEncryptionAvailable: Boolean =
                blockstoreClient
                    .isEndToEndEncryptionAvailable()
                    .await()

            Timber.v("<Authentication>: isEndToEndEncryptionAvailable? $isEndToEndEncryptionAvailable")

            // Cloud backup is requested only when end-to-end encryption is available. Otherwise
            // the bytes are requested to stay on the device.
            val isShareable = isEndToEndEncryptionAvailable

            // Construct a request to store data:
            val storeRequest =
                StoreBytesData.Builder()
                    .setBytes(bytesToStore)
                    .setKey(key)
                    .setShouldBackupToCloud(isShareable)
                    .build()

            // Invoke an asynchronous call to store data:
            val storeResponseTask: Task<Int> =
                blockstoreClient.storeBytes(storeRequest)

            // Wait for the response:
            val result: Int = storeResponseTask.await()

            // Only the result code and the lengths are logged, never the token itself.
            Timber.v("<Authentication>: Blockstore save token result: $result, bytesToStore size: ${bytesToStore.size}, key size: ${key.length}")
        } catch (ce: CancellationException) {
            throw ce
        } catch (e : Exception) {
            Timber.v("Exception while saving blockstore tokens: $e")
        }
    }

    // SessionManager's reads: the access token first, then the Challenges token (as isLoggedIn reads them).
    suspend fun getAuthTokenValue(): String? = readAccessToken() ?: readAuthToken()

    /**
     * Returns false when the flag has never been stored.
     */
    suspend fun getZenmeTecUserFlag(): Boolean =
        context.getPreferencesDataStore().data.map { it[app.flags.FeatureFlags.isZenmeTecUserKey] ?: false }.first()

    /**
     * Whatever value is stored under the key is turned into a string with toString. The result is
     * null when the key is absent.
     */
    suspend fun getDatabaseUserId(): String? =
        context.getPreferencesDataStore().data.map { it[SessionManager.databaseUserIdKey]?.toString() }.first()

    // The ZenmeTec (account) tokens are the access and refresh tokens.
    suspend fun clearZenmeTecTokens() = clearAccountTokens()

    companion object {
        // SaveTokenAction writes through this alias, so its token lands under AUTH_TOKEN_KEY,
        // which readAuthToken and clearChallengesToken use.
        val challengesTokenKey get() = AUTH_TOKEN_KEY
        // the Challenges auth token
        val AUTH_TOKEN_KEY = stringPreferencesKey("AUTH_TOKEN_KEY")
        // The access token
        val ACCESS_TOKEN_KEY = stringPreferencesKey("FIT_NOW_ACCESS_TOKEN")
        // Removed together with ACCESS_TOKEN_KEY in clearAccountTokens.
        val REFRESH_TOKEN_KEY = stringPreferencesKey("FIT_NOW_REFRESH_TOKEN")

    }
}
