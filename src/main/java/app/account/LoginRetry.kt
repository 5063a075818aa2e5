package app.account

import retrofit2.Response

/**
 * Runs the login call once more after a token refresh. Only a successful response counts; a
 * second 401 is a failure, so the refresh is never tried twice.
 */
class LoginRetry(private val block: suspend () -> Response<*>?) {
    suspend fun retry(): OnboardingStep {
        val response = block()
        (response?.body() as? okhttp3.ResponseBody)?.close()
        response?.errorBody()?.close()
        return if (response?.isSuccessful == true) OnboardingStep.Success()
        else OnboardingStep.Failure(ErrorPayload(response?.code() ?: 0))
    }
}
