package app.account

import com.zenmetec.auth.SharedAccountData
import credentials.AccountTokens

// The session's name for one set of account credentials.
typealias ChallengeAccount = AccountTokens

/** Validates stored account credentials: the account API answers with the shared account they belong to. */
class AccountRepository {
    suspend fun syncAccount(session: AccountSession, account: ChallengeAccount): Result<SharedAccountData> =
        CredentialLoginFetcher(session, account).fetch()
}
