/*
 * OkHttp interceptor whose intercept passes each chain, together with itself, to an
 * AuthRequestHandler and returns that handler's blocking result. The constructor keeps a client
 * holder, an event logger, a coroutine scope and a cancel tracker in public final fields.
 * buildExceptionAttributes turns a failure into a six-entry string map for logging and adds a
 * summary of what SessionManager currently holds.
 */
package app.auth3;

import app.auth.SessionManager;
import app.auth2.AuthCancelTracker;
import app.auth2.UserAuthClientHolder;
import kotlinx.coroutines.CoroutineScope;
import app.logging.EventLogger;

import okhttp3.Response;
import okhttp3.Interceptor;


import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Map;

public final class HttpExceptionInterceptor implements Interceptor {
    public final UserAuthClientHolder sessionStore;
    public final EventLogger eventLogger;
    public final CoroutineScope tokenManager;
    public final AuthCancelTracker cancelTracker;

    public HttpExceptionInterceptor(UserAuthClientHolder userAuthClientHolder, EventLogger eventLogger, CoroutineScope multiHandler, AuthCancelTracker authCancelTracker) {
        this.sessionStore = userAuthClientHolder;
        this.eventLogger = eventLogger;
        this.tokenManager = multiHandler;
        this.cancelTracker = authCancelTracker;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        return new AuthRequestHandler(this, chain).handleBlocking();
    }

    /**
     * The returned map keeps insertion order: class, reason, url, token-state, tag,
     * error-description. A null tag or errorDescription is stored as an empty string, while reason
     * and url go in exactly as given.
     */
    public final Map<String, String> buildExceptionAttributes(String reason, String url, CoroutineScope multiHandler, String tag, String errorDescription) {
        Pair[] attributes = new Pair[6];
        attributes[0] = new Pair("class", "HttpClientExceptionInterceptor");
        attributes[1] = new Pair("reason", reason);
        attributes[2] = new Pair("url", url);
        // Dereferencing the scope makes a null multiHandler fail here with NullPointerException.
        multiHandler.getClass();
        String token = SessionManager.INSTANCE.getToken();
        String databaseUserId = SessionManager.INSTANCE.getDatabaseUserId();
        // Reports which of the stored access and refresh tokens are missing
        String tokenState = "Ok";
        // Null and empty strings count alike. For example, a present token with an empty database
        // user id yields "Refresh token unavailable", and when both are present the state stays
        // "Ok".
        if ((token == null || token.length() == 0) && (databaseUserId == null || databaseUserId.length() == 0)) {
            tokenState = "Both unavailable";
        } else if (token == null || token.length() == 0) {
            tokenState = "Access token unavailable";
        } else if (databaseUserId == null || databaseUserId.length() == 0) {
            tokenState = "Refresh token unavailable";
        }
        attributes[3] = new Pair("token-state", tokenState);
        if (tag == null) {
            tag = "";
        }
        attributes[4] = new Pair("tag", tag);
        if (errorDescription == null) {
            errorDescription = "";
        }
        attributes[5] = new Pair("error-description", errorDescription);
        return MapsKt.mapOf(attributes);
    }
}
