package challenges

import app.auth.SessionManager
import credentials.AccountTokens

/**
 * Keeps the first shared account's tokens as this app's account tokens (the store mirrors them to
 * Block Store, where fetchFallback finds them again).
 */
suspend fun saveSharedAccounts(accounts: List<AccountTokens>) {
    val account = accounts.firstOrNull() ?: return
    val store = SessionManager.getSessionDataStore()
    store.setAccessToken(account.userId)
    store.setRefreshToken(account.password)
}
