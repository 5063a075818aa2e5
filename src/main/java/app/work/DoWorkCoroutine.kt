package app.work

import androidx.work.CoroutineWorker

/**
 * Runs the worker and completes its future with the result or the failure.
 */
internal class DoWorkCoroutine(
    private val worker: CoroutineWorker
) {
    suspend fun invokeSuspend() {
        // Catching Throwable completes the future on every outcome, with the output or whatever
        // doWork threw.
        try {
            val output = worker.doWork()
            worker.future.set(output)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
