package app.account

import java.io.IOException

/**
 * The session can't authorize a request (no token, or the refresh failed). An IOException, so
 * OkHttp hands it to the caller as a failed call rather than crashing its thread.
 */
class UserAuthenticationException(
    val responseCode: Int = 401,
    val error: String? = null,
    val errorDescription: String? = null,
) : IOException(errorDescription ?: error ?: "the user is not authenticated")
