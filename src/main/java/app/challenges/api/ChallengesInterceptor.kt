package app.challenges.api

import android.util.Log
import app.api.AuthOptions
import app.auth.SessionManager
import app.logging.EventLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * The challenges client's own interceptors, one class picked by kind (the component code adds
 * 1, 0 and 3 before the auth interceptor and 2 last):
 * 0 sends the session's auth header (Bearer token or challenges token) to the app's own hosts,
 *   except on calls tagged AuthOptions.NONE (log in, sign up);
 * 1 asks for JSON; 3 sends the device language; 2 logs failed replies.
 */
class ChallengesInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (kind) {
            0 -> {
                if (request.tag(AuthOptions::class.java) == AuthOptions.NONE ||
                    !EventLogger().shouldAuthorize(request.url.host)
                ) {
                    return chain.proceed(request)
                }
                val (name, value) = SessionManager.getAuthHeader()
                chain.proceed(request.newBuilder().header(name, value).build())
            }
            1 -> chain.proceed(request.newBuilder().header("Accept", "application/json").build())
            3 -> chain.proceed(request.newBuilder().header("Accept-Language", Locale.getDefault().toLanguageTag()).build())
            else -> {
                val response = chain.proceed(request)
                if (!response.isSuccessful) {
                    Log.w("ChallengesApi", "HTTP ${response.code} from ${request.url.encodedPath}")
                }
                response
            }
        }
    }
}
