package app.account

import com.zenmetec.auth.SharedAccountData

/**
 * Why an account call failed: the HTTP status (0 when there was no response), the OAuth error and
 * its description from the body, and on 409 the shared account that already holds the name.
 * A Throwable, so the view models can post it as a failure.
 */
class ErrorPayload(
    val code: Int = 0,
    val error: String? = null,
    val errorDescription: String? = null,
    val sharedAccount: SharedAccountData? = null,
) : Exception(errorDescription ?: error) {
    // Client-side failures (reCAPTCHA, exceptions) carry a numeric error code instead of a body.
    constructor(code: Int, errorCode: Int, errorDescription: String?) :
        this(code, errorCode.toString(), errorDescription)
}
