/*
 * Gathers access and refresh tokens that the other account sources expose through their content
 * providers and publishes the validated accounts. invoke reads at most one row per source into a
 * list, passes it to the view model's groupByAccount, and stores the map in accountsLiveData.
 * loadingLiveData is set true before the queries and false after publishing.
 */
package app.login

import android.content.ContentResolver
import credentials.AccountSource
import credentials.AccountTokens
import timber.log.Timber

/**
 * Reads the account tokens shared by the other account sources and groups the
 * valid ones by account.
 */
class AutoLoginTask(
    private val viewModel: LoginViewModel,
    private val accountType: AccountSource,
    private val contentResolver: ContentResolver
) {

    suspend operator fun invoke() {
        val isLoggedIn = viewModel.isLoggedIn()

        // Returns early, leaving loading and accounts untouched, unless the view model reports a
        // logged-in state.
        if (!isLoggedIn) return

        viewModel.loadingLiveData.value = true
        val tokens = ArrayList<AccountTokens>()

        // Ensure we're not trying to find other accounts for the same app.
        val externalSources = AccountSource.values().filter { it != accountType }

        for (otherAppSource in externalSources) {
            try {
                contentResolver
                    .query(otherAppSource.contentUri, null, null, null)
                    ?.let { cursor ->
                        if (cursor.count > 0) {
                            // Columns are looked up by name, so a provider only needs to expose
                            // these two columns, in any order.
                            val iAccess = cursor.getColumnIndex("accessToken")
                            val iRefresh = cursor.getColumnIndex("refreshToken")

                            //we should only retrieve one user
                            if (cursor.moveToNext()) {
                                val accessToken = cursor.getString(iAccess)
                                val refreshToken = cursor.getString(iRefresh)
                                tokens.add(
                                    AccountTokens(
                                        otherAppSource,
                                        accessToken,
                                        refreshToken
                                    )
                                )
                            }
                        }

                        // close the cursor
                        cursor.close()
                    }
            } catch (e: SecurityException) {
                // A SecurityException from one source is logged and then skipped, so the loop goes
                // on to the remaining sources.
                e.localizedMessage?.let {
                    viewModel.logEvent("AutoLogin Security Exception",
                        mapOf("exception" to it))
                }

                Timber.e(e)
            }
        }

        // Even with an empty token list, groupByAccount still checks the fallback tokens, so the
        // published map may be non-empty.
        viewModel.accountsLiveData.value = viewModel.groupByAccount(tokens)

        viewModel.loadingLiveData.value = false
    }
}
