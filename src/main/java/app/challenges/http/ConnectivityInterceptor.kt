package app.challenges.http

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** First in the chain: fails fast, without a socket timeout, when the device is offline. */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        if (manager != null && manager.activeNetworkInfo?.isConnected != true) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
