package coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await

/**
 * A reCAPTCHA token for the "login" action, with up to [retries] more tries [delayMs] apart to get
 * the client. The third argument is the completion slot of the suspend call; callers pass null.
 */
class LoginTokenRetry(private val retries: Int, private val delayMs: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) {
    /** Null when no token could be had, which the caller turns into its own error. */
    suspend fun run(): String? =
        runCatching { RecaptchaManager.ensureClient(retries, delayMs).executeTask("login").await() }.getOrNull()
}
