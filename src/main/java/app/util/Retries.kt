package app.util

import kotlinx.coroutines.delay

object Retries {
    /**
     * Runs [block] at most [times] times: a failure is tried again after [delayMillis] only while
     * [shouldRetry] accepts its error; the last result is returned either way.
     */
    suspend fun <T> retry(
        times: Int,
        delayMillis: Long,
        shouldRetry: (Throwable) -> Boolean,
        block: suspend () -> Result<T>,
    ): Result<T> {
        var result = block()
        repeat(times - 1) {
            val error = result.exceptionOrNull() ?: return result
            if (!shouldRetry(error)) return result
            delay(delayMillis)
            result = block()
        }
        return result
    }
}
