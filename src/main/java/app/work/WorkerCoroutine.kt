package app.work

import androidx.work.CoroutineWorker

/**
 * Supplies the worker's foreground info to the given future; there is no default.
 */
internal class WorkerCoroutine(
    private val source: JobFuture<*>,
    private val worker: CoroutineWorker,
) {
    private var target: JobFuture<*>? = null

    suspend fun invokeSuspend() {
        // The source future is kept as the target before anything else happens.
        target = source
        throw IllegalStateException("Not implemented")
    }

}
