/*
 * Logs out through app.auth.SessionManager, which the explicit import selects over this package's
 * own SessionManager.
 */
package app.auth2

import app.auth.SessionManager
import kotlinx.coroutines.CoroutineScope

class WarmUpCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        SessionManager.logout()
    }
}
