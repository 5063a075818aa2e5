/*
 * Runs a login request and turns its response into an onboarding step. A success applies the
 * response cookies and restores the body as the session. A 401 refreshes the token and then runs
 * the request again through LoginRetry, both on the session's IO runner. Any other response
 * becomes a Failure built from the parsed error JSON, and a 403 or a password reset error is also
 * reported to the auth events. The response body is closed in finally on every path.
 */
package app.account

import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import app.auth.SessionManager
import com.zenmetec.auth.SharedAccountData
import com.google.android.recaptcha.RecaptchaException
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class LoginResponseHandler(
    private val block: suspend () -> Response<*>?,
    private val repository: AccountSession
) {

    suspend fun handle(): OnboardingStep {
        var responseWrapper: Response<*>? = null

        try {
            // The response is held outside try so that the exception handlers and finally can
            // still read its code and body.
            responseWrapper = block()

            responseWrapper?.takeIf { it.isSuccessful }?.let { apiResponse ->
                repository.applyCookies(apiResponse.headers())
                // A null body gives an empty token, which is still passed to restoreSession.
                val pToken = (apiResponse.body() as ResponseBody?)?.string().orEmpty()
                repository.restoreSession(pToken)

                return OnboardingStep.Success()
            }

            // Unauthorized: refresh the session and, if that worked, run the original request again
            if (responseWrapper?.code() == 401) {
                val token = SessionManager.getToken()
                val user = SessionManager.getDatabaseUserId()
                val refreshed = repository.runOnIo { TokenRefresher(repository, user, token).refresh() }
                // A failed refresh is returned unchanged, so the request is not run again.
                if (refreshed !is OnboardingStep.Success) return refreshed
                return repository.runOnIo { LoginRetry(block).retry() }
            }

            val rawOk   = (responseWrapper?.body() as ResponseBody?)?.string().orEmpty()
            val rawErr  = responseWrapper?.errorBody()?.string().orEmpty()
            // A non-empty success body is used before the error body. With neither, an empty
            // object leaves error and errorDescription null. Text that is not valid JSON throws
            // JSONException, which the generic handler below turns into a failure with this
            // response's code.
            val errorPayload: JSONObject = when {
                rawOk.isNotEmpty() -> JSONObject(rawOk)
                rawErr.isNotEmpty() -> JSONObject(rawErr)
                else -> JSONObject()
            }
            var sharedAccount: SharedAccountData? = null
            var error: String ? = null
            var errorDescription: String ? = null
            var statusCode = 0



            // Only a 409 response has a shared account parsed from the payload.
            if ((responseWrapper?.code() ?: 0) == 409) {
                sharedAccount = repository.parseSharedAccount(errorPayload)
            }

            if (errorPayload.has("error"))
                error = errorPayload.getString("error").orEmpty()

            if (errorPayload.has("error_description"))
                errorDescription = errorPayload.getString("error_description").orEmpty()

            if ((responseWrapper?.code() ?: 0) == 403) {
                repository.authEvents.onAccountLocked()
            }

            if (error == "password_reset_required") {
                repository.authEvents.onPasswordResetRequired()
            }

            statusCode = responseWrapper?.code() ?: 0

            return OnboardingStep.Failure(
                ErrorPayload(statusCode, error, errorDescription, sharedAccount)
            )
        } catch (re: RecaptchaException) {
            Timber.d(re)
            val msg = "reCAPTCHA Error: ${re.errorCode.errorCode} - ${re.errorMessage}"
            return OnboardingStep.Failure(ErrorPayload(0, 12, msg))
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not reported as a login
            // failure.
            throw ce
        } catch (e: Exception) {
            return OnboardingStep.Failure(ErrorPayload(responseWrapper?.code() ?: 0, 12, e.message))
        } finally {
            (responseWrapper?.body() as ResponseBody?)?.close()
        }
    }
}
