package com.zenmetec.challenges.ui.authentication

import app.account.AccountSession
import app.account.OnboardingStep
import app.account.TokenRefresher
import androidx.lifecycle.MutableLiveData
import app.analytics.UserAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.auth.SessionManager
import challenges.saveSharedAccounts
import com.zenmetec.challenges.remote_config.RemoteConfigRepository
import app.flags.FeatureFlags
import credentials.AccountSource
import credentials.AccountTokens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.login.LoginViewModel
import app.login.ScopedEvent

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

    /** The outcome of signing in with a linked account, shown once by the landing. */
    val loginResult = MutableLiveData<ScopedEvent<Result<Unit>>>()

    /**
     * Signs in with a linked account's tokens: the account API trades the token and user id for
     * this app's own, and auto-login goes on so that the session counts as signed in.
     */
    fun logIn(tokens: AccountTokens) {
        viewModelScope.launch(Dispatchers.IO) {
            // A provider row holds the token first and the database user id second.
            val step = userAuthenticationClient.runOnIo { TokenRefresher(this, tokens.password, tokens.userId).refresh() }
            if (step is OnboardingStep.Success) {
                SessionManager.setAutoLoginEnabled(true)
                loginResult.postValue(ScopedEvent(Result.success(Unit)))
            } else {
                loginResult.postValue(ScopedEvent(Result.failure((step as? OnboardingStep.Failure)?.error ?: Exception("Auto-login failed"))))
            }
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
        UserAnalyticsTracker.trackEventWithAttributes(eventName, metadata.mapValues { it.value ?: "" })
    }
}
