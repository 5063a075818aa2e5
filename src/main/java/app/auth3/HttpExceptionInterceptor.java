package app.auth3;

import app.auth.SessionManager;
import app.auth2.AuthCancelTracker;
import app.auth2.UserAuthClientHolder;
import app.handlers.MultiHandler;
import app.logging.EventLogger;

import B9.F_2;
import B9.u_2;

import G9.g_2;

import L7.h_2;

import M7.E_2;

import P7.j_2;

import java.util.Map;

public final class HttpExceptionInterceptor implements u_2 {
    public final UserAuthClientHolder sessionStore;
    public final EventLogger eventLogger;
    public final MultiHandler tokenManager;
    public final AuthCancelTracker config;

    public HttpExceptionInterceptor(UserAuthClientHolder userAuthClientHolder, EventLogger eventLogger, MultiHandler multiHandler, AuthCancelTracker authCancelTracker) {
        this.sessionStore = userAuthClientHolder;
        this.eventLogger = eventLogger;
        this.tokenManager = multiHandler;
        this.config = authCancelTracker;
    }

    @Override
    public final F_2 a(g_2 chain) {
        return (F_2) r9.E_2.A(j_2.a, new AuthRequestHandler(this, chain, null));
    }

    /**
     * Builds six log attributes in a fixed order. The token state always comes from
     * SessionManager, whatever handler is passed. A null tag or description is logged as an empty
     * string, so every value is non-null.
     */
    public static final Map access$buildExceptionAttributes(HttpExceptionInterceptor httpExceptionInterceptor, String reason, String url, MultiHandler multiHandler, String tag, String errorDescription) {
        h_2[] attributes = new h_2[6];
        attributes[0] = new h_2("class", "HttpClientExceptionInterceptor");
        attributes[1] = new h_2("reason", reason);
        attributes[2] = new h_2("url", url);
        multiHandler.getClass();
        String token = SessionManager.INSTANCE.getToken();
        String databaseUserId = SessionManager.getDatabaseUserId();
        // Reports which of the stored access and refresh tokens are missing
        String tokenState = "Ok";
        // The combined case is tested first, so a session missing both values gets "Both
        // unavailable" instead of only the access-token label. An empty string counts as missing.
        if ((token == null || token.length() == 0) && (databaseUserId == null || databaseUserId.length() == 0)) {
            tokenState = "Both unavailable";
        } else if (token == null || token.length() == 0) {
            tokenState = "Access token unavailable";
        } else if (databaseUserId == null || databaseUserId.length() == 0) {
            tokenState = "Refresh token unavailable";
        }
        attributes[3] = new h_2("token-state", tokenState);
        if (tag == null) {
            tag = "";
        }
        attributes[4] = new h_2("tag", tag);
        if (errorDescription == null) {
            errorDescription = "";
        }
        attributes[5] = new h_2("error-description", errorDescription);
        return E_2.l0(attributes);
    }
}
