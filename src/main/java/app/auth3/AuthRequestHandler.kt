/*
 * Adds the bearer token and a User-Agent header to outgoing OkHttp requests while a stored,
 * logged-in session exists, and retries once with a refreshed token after a 401. handleBlocking
 * wraps the suspending handle, which reads session state from SessionManager, sends the request
 * through the chain and checks the response. On a 401 it refreshes the token through
 * TokenRefresher on the account client and sends the same builder again. Failures are reported
 * through the context's cancelTracker using attributes from buildExceptionAttributes, then
 * rethrown.
 */
package app.auth3

import android.os.Build
import app.account.TokenRefreshSuccess
import app.account.TokenRefresher
import app.account.UserAuthenticationException
import app.auth.SessionManager
import app.auth2.WarmUpCoroutine
import app.challenges3.dataStore
import timber.log.Timber
import com.zenmetec.challenges.ChallengesApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Wraps one intercepted call. The context supplies the token manager, event logger, cancel tracker
 * and session store, and the chain is the call being handled.
 */
class AuthRequestHandler(
    private val context: HttpExceptionInterceptor,
    private val chain: Interceptor.Chain,
) {
    /** The interceptor's blocking call: OkHttp runs interceptors on its own threads. */
    fun handleBlocking(): Response = kotlinx.coroutines.runBlocking { handle() }

    /**
     * Authentication failures escape as UserAuthenticationException, and any other exception
     * escapes wrapped in IOException.
     */
    @Throws(Exception::class)
    suspend fun handle(): Response {
        // Unless both checks pass, the original request is forwarded untouched with no added
        // headers.
        if (SessionManager.isStoredFlagSet() && SessionManager.isLoggedIn()) {
            val tokenManager = context.tokenManager
            val eventLogger = context.eventLogger
            val cancelTracker = context.cancelTracker
            try {
                val request = chain.request()
                val token = SessionManager.getToken()
                // Without a token no Authorization header can be built, so the call is reported as
                // canceled and fails before reaching the network.
                if (token == null || !SessionManager.isStoredFlagSet() || !SessionManager.isStoredFlagSet()) {
                    val attributes = context.buildExceptionAttributes(
                        "missing token",
                        request.url.toString(),
                        tokenManager,
                        null,
                        null
                    )
                    cancelTracker?.trackCanceled(attributes)
                    throw UserAuthenticationException()
                }
                // The same builder serves both the first attempt and the retry. header() replaces
                // an existing value, so the retry keeps the User-Agent and only swaps the token.
                val builder = request.newBuilder()
                    .header(
                        "User-Agent",
                        "Challenges/24.06.11.72 (Android ${Build.VERSION.RELEASE}; ${Build.DEVICE})"
                    )
                // Hosts that take no token get the request without an Authorization header
                val canAddAuth = eventLogger.shouldAuthorize(request.url.host)
                // Such requests also skip the 401 retry and the user id check below, and their
                // response is returned as is.
                if (!canAddAuth) {
                    return chain.proceed(builder.build())
                }
                builder.header("Authorization", "Bearer $token")
                val response = chain.proceed(builder.build())
                // Expired token: refresh it and retry once
                if (response.code == 401) {
                    // The 401 response is closed so its resources are released before the request
                    // is sent again.
                    response.close()
                    val account = context.sessionStore.userAuthClient
                    val oldToken = SessionManager.getToken()
                    val userId = SessionManager.getDatabaseUserId()
                    // Success is judged only by the result being TokenRefreshSuccess, and the new
                    // token is then read back from SessionManager rather than from the result.
                    val refreshResult = account.runOnIo(
                        { TokenRefresher(account, userId, oldToken).refresh() }
                    )
                    val newToken = if (refreshResult is TokenRefreshSuccess) {
                        SessionManager.getToken()
                            ?: throw UserAuthenticationException()
                    } else {
                        val attributes = context.buildExceptionAttributes(
                            "token refresh failed",
                            request.url.toString(),
                            tokenManager,
                            "error",
                            response.message
                        )
                        cancelTracker?.trackCanceled(attributes)
                        // The launch on tokenManager is not awaited, and the call fails
                        // immediately afterwards.
                        tokenManager.launch(
                            block = { WarmUpCoroutine()(this) }
                        )
                        throw UserAuthenticationException()
                    }
                    builder.header("Authorization", "Bearer $newToken")
                    // Only one retry happens, and its response is returned whatever its code, so a
                    // second 401 is not refreshed again.
                    return chain.proceed(builder.build())
                }
                // The header is checked only on non-401 responses. A non-numeric value makes
                // parseInt throw, and the catch below turns that into an IOException.
                val userIdHeader = response.header("x-LoseIt-UserId")
                if (!userIdHeader.isNullOrEmpty()) {
                    val requestUserId = Integer.parseInt(userIdHeader)
                    val app = ChallengesApp.instance
                    val prefs = runBlocking { app.dataStore.data.first() }
                    // A missing stored id becomes -1, which disables the comparison. For example,
                    // a header of 42 with a stored 7 is reported, but a header of 42 with no
                    // stored id is not.
                    val storedUserId = prefs[SessionManager.databaseUserIdKey] ?: -1
                    if (requestUserId > -1 && storedUserId > -1 && storedUserId != requestUserId) {
                        val attributes = context.buildExceptionAttributes(
                            "user id mismatch",
                            request.url.toString(),
                            tokenManager,
                            "error",
                            "HttpClients dropping request because userId doesn't match. Database userId: $storedUserId Request userId: $requestUserId"
                        )
                        cancelTracker?.trackCanceled(attributes)
                        Timber.d(
                            "HttpClients dropping request because userId doesn't match. Database userId: %d Request userId: %d",
                            storedUserId,
                            requestUserId
                        )
                    }
                }
                // On a mismatch the response is still returned, because the mismatch is only
                // tracked and logged.
                return response
            } catch (e: Exception) {
                val attributes: Map<String, String>?
                val canceledTracker = context.cancelTracker
                // Authentication failures are tracked with their response code, error and
                // description, then rethrown unchanged so callers can tell them apart from I/O
                // errors.
                if (e is UserAuthenticationException) {
                    attributes = context.buildExceptionAttributes(
                        "UserAuthenticationException",
                        chain.request().url.toString(),
                        tokenManager,
                        "error",
                        "responseCode: ${e.responseCode}\nerror: ${e.error ?: ""}\nerrorDescription: ${e.errorDescription ?: ""}"
                    )
                    canceledTracker?.trackCanceled(attributes)
                    throw e
                }
                attributes = context.buildExceptionAttributes(
                    "UserAuthenticationException",
                    chain.request().url.toString(),
                    tokenManager,
                    "error",
                    e.localizedMessage
                )
                canceledTracker?.trackCanceled(attributes)
                // Other exceptions are wrapped in IOException, the exception type that OkHttp's
                // Interceptor.intercept declares.
                throw IOException(e)
            }
        } else {
            return chain.proceed(chain.request())
        }
    }
}
