package deeplink

import timber.log.Timber

/** Records a deep link that could not be followed (an invite whose join failed). */
object DeeplinkLogger {
    fun logDeeplinkFailure() {
        Timber.w("Deeplink failed")
    }
}
