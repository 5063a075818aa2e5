package app.util

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a remote call and hands back its outcome as a Result, so a failed request (HTTP error,
 * no network, bad JSON) reaches the caller as a failure instead of an exception. Cancellation
 * still propagates. The call wrappers reach this under several names (execute, resultOf,
 * safeCall, suspendRunCatching, runCall, safeChallengeCall).
 */
object ChallengeUtils {
    suspend fun <T> execute(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun <T> resultOf(block: suspend () -> T): Result<T> = execute(block)

    suspend fun <T> safeCall(block: suspend () -> T): Result<T> = execute(block)
}
