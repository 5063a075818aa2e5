package app.challenges.http

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app on every request. AuthRequestHandler sets the same User-Agent, but only for a
 * logged-in session; this covers sign-up and log-in too.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "Challenges/24.06.11.72 (Android ${Build.VERSION.RELEASE}; ${Build.DEVICE})")
                .build()
        )
}
