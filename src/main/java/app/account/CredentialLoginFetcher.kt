/*
 * Fetches shared account data with the held username and password, turning any thrown exception,
 * cancellation included, into a failed Result.
 */
package app.account

import credentials.AccountTokens
import com.zenmetec.auth.SharedAccountData

class CredentialLoginFetcher(
    private val repository: AccountSession,
    private val credentials: AccountTokens
) {

    suspend fun fetch(): Result<SharedAccountData> {
        return runCatching {
            repository.service.fetchSharedAccount(credentials.username, credentials.password)
        }
    }

}
