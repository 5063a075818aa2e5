package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountSession
import credentials.AccountTokens
import com.zenmetec.auth.SharedAccountData

abstract class LoginViewModel : ViewModel() {
    /**
     * This live data is used to trigger an event.
     */
    val eventLiveData = MutableLiveData<ScopedEvent<String>?>()

    /**
     * True while accounts are being looked up and validated.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Each validated account, with the tokens that led to it.
     */
    val accountsLiveData = MutableLiveData<Map<SharedAccountData, List<AccountTokens>>>()

    init {
        MutableLiveData<Any>()
    }

    abstract val validationService: AccountSession

    /**
     * This event is meant to record events as necessary.
     *
     * @param event Identifer of the type of event that was triggered
     * @param params A map of attributes that can be stored with the event.
     */
    abstract fun logEvent(event: String, params: Map<String, Any?>)

    abstract suspend fun isLoggedIn(): Boolean

    abstract fun saveAccounts(accounts: List<AccountTokens>)

    /**
     * Defaults to no fallback tokens.
     */
    open suspend fun fetchFallback(): AccountTokens? = null

    /**
     * Keys keep the order in which accounts were first validated; token sets validating to the
     * same account share one list, in input order.
     */
    suspend fun groupByAccount(tokens: List<AccountTokens>): Map<SharedAccountData, List<AccountTokens>> {
        val accounts = LinkedHashMap<SharedAccountData, MutableList<AccountTokens>>()
        tokens.forEach { entry ->
            val validatedTokens = validateAccount(entry)
            // Token sets that fail validation or belong to a guest account are dropped.
            if (validatedTokens != null) {
                val entries = accounts.get(validatedTokens) ?: ArrayList()
                entries.add(entry)
                accounts[validatedTokens] = entries
            }
        }

        // Also check the app's own fallback tokens, if there are any.
        val tokensFallback = fetchFallback()
        // Fallback tokens are checked last and join an existing account's list when they validate
        // to the same account.
        tokensFallback?.let { entry ->
            val validatedTokens = validateAccount(entry)
            if (validatedTokens != null) {
                val entries = accounts.get(validatedTokens) ?: ArrayList()
                entries.add(entry)
                accounts[validatedTokens] = entries
            }
        }

        return accounts
    }

    /**
     * Returns null on failure or for guest usernames; success is logged only for non-guest
     * accounts, failure always with its message.
     */
    suspend fun validateAccount(tokens: AccountTokens): SharedAccountData? {
        return validationService
            .syncAccount(tokens)
            .fold(
                onSuccess = { validatedTokens ->
                    // Guest accounts are skipped.
                    if (!validatedTokens.username.endsWith("guest.accounts.example")) {
                        logEvent("AutoLogin Validate Tokens", mapOf("validated?" to true))

                        validatedTokens
                    }
                    else
                        null
                },
                onFailure = {
                    logEvent("AutoLogin Validate Tokens",
                        mapOf("validated?" to false,
                            "exception" to it.localizedMessage))
                    null
                })
    }
}
