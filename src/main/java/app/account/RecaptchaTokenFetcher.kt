/*
 * Gets a reCAPTCHA token on the main dispatcher, then exchanges it, along with the client id, the
 * secret and the profile flags, through exchangeToken. It throws if either step yields null.
 */
package app.account

import retrofit2.Response
import coroutines.LoginTokenRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecaptchaTokenFetcher(
    private val repository: AccountSession,
    private val clientId: String,
    private val clientSecret: String,
    private val includeProfile: Boolean?,
    private val forceRefresh: Boolean?
) {

    suspend fun fetch(): Response<*> {
        // A null token from LoginTokenRetry stops the fetch before any exchange request is sent.
        val recaptchaToken = withContext(Dispatchers.Main) {
            LoginTokenRetry(5, 1000, null).run()
                ?: throw Exception("error in retrieving reCAPTCHA token")
        }

        return repository.service.exchangeToken(
            clientId, clientSecret, recaptchaToken,
            "YOUR_RECAPTCHA_SITE_KEY", "password",
            includeProfile, forceRefresh
        ) ?: throw Exception("error in retrieving reCAPTCHA token")
    }
}
