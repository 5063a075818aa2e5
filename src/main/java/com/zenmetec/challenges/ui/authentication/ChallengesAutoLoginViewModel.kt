package com.zenmetec.challenges.ui.authentication

import app.account.AccountSession
import app.analytics.UserAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.auth.SessionManager
import challenges.saveSharedAccounts
import com.zenmetec.challenges.remote_config.RemoteConfigRepository
import config.FeatureFlags
import credentials.AccountSource
import credentials.AccountTokens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.login.LoginViewModel

class ChallengesAutoLoginViewModel(
    private val userAuthenticationClient: AccountSession,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val mobileAnalytics: UserAnalyticsTracker
) : LoginViewModel() {
    override val validationService: AccountSession
        get() = userAuthenticationClient

    /**
     * Null when no credentials are cached. The pair's first element is the user id and the second
     * is the password.
     */
    override suspend fun fetchFallback() = SessionManager.getSessionDataStore().retrieveBlockstoreTokens()?.let {
            AccountTokens(
                source = AccountSource.Challenges,
                userId = it.first, password = it.second
            )
        }

    override fun saveAccounts(sharedAuthDataList: List<AccountTokens>) {
        // The save is tied to viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            saveSharedAccounts(sharedAuthDataList)
        }
    }

    override suspend fun isLoggedIn(): Boolean {
        // Only the first emission is read. An empty flow counts as disabled.
        val basicAuthEnabled = remoteConfigRepository.get(FeatureFlags.BasicAuthKey, false)
            .firstOrNull() ?: false
        val autoLoginEnabled = SessionManager.readAutoLoginEnabled()
        // Both the remote flag and the local auto-login setting must be on.
        return (basicAuthEnabled && autoLoginEnabled)
    }
    override fun logEvent(eventName: String, metadata: Map<String, Any?>) {
        mobileAnalytics.trackEventWithAttributes(eventName, metadata)
    }
}
