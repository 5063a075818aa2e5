package app.account

import android.webkit.CookieManager
import androidx.datastore.preferences.core.edit
import app.challenges3.dataStore
import app.flags.FeatureFlags
import com.zenmetec.challenges.ChallengesApp
import app.auth.SessionManager
import com.zenmetec.auth.SharedAccountData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory as GsonConverterFactory // SharedAccountData names its JSON fields for Moshi

/**
 * Builds the account API client from config.baseUrl, parses account JSON and restores saved
 * session values into SessionManager.
 */
class AccountSession(
    scope: CoroutineScope,
    private val config: SessionConfig,
    private val repository: AccountRepository
) {

    val service: AccountApi

    // Told of a locked account (403) or a required password reset while logging in.
    val authEvents = AccountEvents()

    init {
        val retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // Retrofit rejects a base URL whose path does not end in '/', so such a config makes
        // construction throw.
        service = retrofit.create(AccountApi::class.java)
    }

    /** Reads the shared account data from an account JSON object. */
    fun parseSharedAccount(json: JSONObject): SharedAccountData {
        // Missing keys fall back to an empty app list, user id 0, an empty username and a null
        // image token instead of throwing.
        val apps = if (json.has("user_apps")) {
            val array = json.getJSONArray("user_apps")
            (0 until array.length()).map { array.getString(it) }
        } else {
            emptyList()
        }

        return SharedAccountData(
            apps,
            if (json.has("user_id")) json.getInt("user_id") else 0,
            if (json.has("username")) json.getString("username") else "",
            if (json.has("image_token")) json.getString("image_token") else null
        )
    }

    /** Stores the given cookies in the WebView cookie manager for the configured URL. */
    fun applyCookies(cookies: okhttp3.Headers) {
        // An empty cookie set returns before CookieManager is touched, so cookie acceptance is
        // only switched on when there is something to store.
        if (cookies.size <= 0) return
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        for (cookie in cookies.values("Set-Cookie")) {
            if (cookie.isNotEmpty()) {
                manager.setCookie(config.baseUrl, cookie)
            }
        }
    }

    /** Restores session data from a serialized blob. */
    suspend fun restoreSession(raw: String) {
        // Empty input is a no-op; any other text that is not a JSON object makes JSONObject throw.
        if (raw.isEmpty()) return
        val json = JSONObject(raw)
        val username = if (json.has("username")) json.getString("username") else null
        // Each value is saved only when present and non-empty, so absent keys leave what
        // SessionManager already holds untouched.
        if (!username.isNullOrEmpty()) {
            SessionManager.saveUsername(username)
        }
        // getString also accepts a numeric user_id, but non-numeric text throws in toInt after the
        // username has already been saved.
        val userId = if (json.has("user_id")) json.getString("user_id") else null
        if (!userId.isNullOrEmpty()) {
            SessionManager.saveDatabaseUserId(userId.toInt())
        }
        val accessToken = if (json.has("access_token")) json.getString("access_token") else null
        if (!accessToken.isNullOrEmpty()) {
            SessionManager.getSessionDataStore().setAccessToken(accessToken)
        }
        val refreshToken = if (json.has("refresh_token")) json.getString("refresh_token") else null
        if (!refreshToken.isNullOrEmpty()) {
            SessionManager.getSessionDataStore().setRefreshToken(refreshToken)
        }
    }

    /** Executes a session operation on a background dispatcher. */
    suspend fun <T> runOnIo(block: suspend AccountSession.() -> T): T =
        withContext(Dispatchers.IO) { this@AccountSession.block() }

    /** Syncs the account on a background dispatcher. */
    suspend fun syncAccount(account: ChallengeAccount) =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher and hands the repository this session.
            repository.syncAccount(this@AccountSession, account)
        }

    /** Creates the account; a taken name fails with 409 (the sign-up screen then checks the password). */
    suspend fun signUp(username: String, password: String): OnboardingStep =
        markSignedIn(LoginResponseHandler({ service.signUp(username, password) }, this).handle())

    /** Logs in with the password grant. */
    suspend fun validateCredentials(username: String, password: String): OnboardingStep =
        markSignedIn(LoginResponseHandler({ service.logIn(username, password, "password") }, this).handle())

    // A challenges account: SessionManager.isLoggedIn needs this flag beside the stored token.
    private suspend fun markSignedIn(step: OnboardingStep): OnboardingStep {
        if (step is OnboardingStep.Success) {
            ChallengesApp.sharedInstance.dataStore.edit { it[FeatureFlags.isZenmeTecUserKey] = true }
        }
        return step
    }
}
