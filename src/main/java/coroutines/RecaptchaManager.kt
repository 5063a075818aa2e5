package coroutines

import com.google.android.recaptcha.Recaptcha
import com.zenmetec.challenges.ChallengesApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

/** The reCAPTCHA client for the account API's site key: fetched once, then kept. */
object RecaptchaManager {
    // The site key that RecaptchaTokenFetcher sends beside each token.
    const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"

    private var client: Recaptcha.Client? = null

    /** Asks for the client again, delayMs apart, up to retries more times before giving up. */
    suspend fun ensureClient(retries: Int, delayMs: Long): Recaptcha.Client {
        client?.let { return it }
        return try {
            Recaptcha.getTasksClient(ChallengesApp.sharedInstance, SITE_KEY).await().also { client = it }
        } catch (e: Exception) {
            if (retries <= 0) throw e
            delay(delayMs)
            ensureClient(retries - 1, delayMs)
        }
    }
}
