/*
 * Asks WorkManager for all work enqueued under the unique name cachePeriodicWorker and builds one
 * text line per matching WorkInfo, giving its state and run attempt count.
 */
package app.cache.worker

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.guava.await

class CacheStatusReader(
    val context: Context) {
    suspend fun getCacheWorkerStatus(): CharSequence {
        var statusString: CharSequence = ""
        val getWorkQuery = WorkQuery.Builder
            .fromUniqueWorkNames(listOf("cachePeriodicWorker"))
            .build()

        val workerCall = WorkManager.getInstance(context).getWorkInfos(getWorkQuery)

        // await suspends until the Guava ListenableFuture completes, and throws if that future
        // fails.
        val workStatus = workerCall.await();
        for (status in workStatus) {
            val res = "${statusString}The CacheWorker is ${status.state}. Run attempt count: ${status.runAttemptCount}\n"
            statusString = res
        }
        // When no WorkInfo matches, statusString stays empty, so the fallback message is returned
        // instead.
        return if (statusString.isEmpty()) "There are no active cache workers" else statusString
    }
}
