package app.account

import B9.H_2
import R9.P_2
import U9.d_2
import app.auth.SessionManager
import com.zenmetec.auth.SharedAccountData
import com.google.android.recaptcha.RecaptchaException
import org.json.JSONObject

class LoginResponseHandler(
    private val block: suspend () -> P_2<*>?,
    private val repository: AccountSession
) {

    /**
     * Returns Success only when the first response passes the check, or after a 401 when both the
     * refresh and the retry succeed. Every other outcome, including a thrown exception, becomes a
     * Failure.
     */
    suspend fun handle(): OnboardingStep {
        var responseWrapper: P_2<*>? = null

        // The response is kept outside the try so the finally block can close it even when a later
        // step throws.
        try {
            responseWrapper = block()

            responseWrapper?.takeIf { it.a.e() }?.let { apiResponse ->
                repository.setAcceptCookies(apiResponse.a.f)
                // With no body the token is an empty string, so restoreSession is still called.
                val pToken = (apiResponse.b as H_2?)?.k().orEmpty()
                repository.restoreSession(pToken)

                return OnboardingStep.Success()
            }

            // Unauthorized: refresh the session and, if that worked, run the original request again
            if (responseWrapper?.a?.d == 401) {
                val token = SessionManager.getToken()
                val user = SessionManager.getDatabaseUserId()
                val refreshed = repository.runOnIo { TokenRefresher(repository, user, token).refresh() }
                // A failed refresh is returned unchanged, so the retry runs only after a
                // successful refresh.
                if (refreshed !is OnboardingStep.Success) return refreshed
                return repository.runOnIo { LoginRetry(block).retry() }
            }

            val rawOk   = (responseWrapper?.b as H_2?)?.k().orEmpty()
            val rawErr  = responseWrapper?.c?.k().orEmpty()
            val errorPayload: JSONObject = when {
                rawOk.isNotEmpty() -> JSONObject(rawOk)
                rawErr.isNotEmpty() -> JSONObject(rawErr)
                else -> JSONObject()
            }
            var sharedAccount: SharedAccountData? = null
            var error: String ? = null
            var errorDescription: String ? = null
            var statusCode = 0



            // Shared account data is parsed only for a 409 status.
            if ((responseWrapper?.a?.d ?: 0) == 409) {
                sharedAccount = repository.parseSharedAccount(errorPayload)
            }

            if (errorPayload.has("error"))
                error = errorPayload.getString("error").orEmpty()

            if (errorPayload.has("error_description"))
                errorDescription = errorPayload.getString("error_description").orEmpty()

            if ((responseWrapper?.a?.d ?: 0) == 403) {
                repository.authEvents.onAccountLocked()
            }

            if (error == "password_reset_required") {
                repository.authEvents.onPasswordResetRequired()
            }

            // This is 0 when there is no response at all.
            statusCode = responseWrapper?.a?.d ?: 0

            return OnboardingStep.Failure(
                ErrorPayload(statusCode, error, errorDescription, sharedAccount)
            )
        } catch (re: RecaptchaException) {
            d_2.a.d(re)
            val msg = "reCAPTCHA Error: ${re.errorCode.errorCode} - ${re.errorMessage}"
            // reCAPTCHA errors always report status 0.
            return OnboardingStep.Failure(ErrorPayload(0, 12, msg))
        } catch (e: Exception) {
            return OnboardingStep.Failure(ErrorPayload(responseWrapper?.a?.d ?: 0, 12, e.message))
        } finally {
            (responseWrapper?.b as H_2?)?.close()
        }
    }
}
