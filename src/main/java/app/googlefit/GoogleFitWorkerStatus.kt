/*
 * Builds a readable status report for the Google Fit WorkManager jobs. It queries two unique work
 * names and appends one line per WorkInfo, periodic entries first and then one-time ones. If
 * neither query returns anything, it falls back to a single line.
 */
package app.googlefit

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.await

class GoogleFitWorkerStatus(@JvmField val context: Context) {
    //Retrieves the status of the Google Fit workers
    suspend fun getWorkerStatusSummary():String {

        var workerStatus = ""
        val workerTagPeriodic = "googleFitPeriodicWorker"
        val workerTagOneTime = "googleFitOneTimeWorker"

        val wm = WorkManager.getInstance(context)
        val periodicWorkers = wm.getWorkInfos(WorkQuery.Builder.fromUniqueWorkNames(listOf(workerTagPeriodic)).build()).await()
        periodicWorkers.forEach { info ->
            workerStatus += "The Google Fit periodic worker is ${info.state.name}. Run attempt count: ${info.runAttemptCount}\n"
        }

        val oneTimeWorkers = wm.getWorkInfos(WorkQuery.Builder.fromUniqueWorkNames(listOf(workerTagOneTime)).build()).await()
        oneTimeWorkers.forEach { info ->
            workerStatus += "The Google Fit one-time worker is ${info.state.name}. Run attempt count: ${info.runAttemptCount}\n"
        }

        // WorkInfos in any state, including finished ones, add a line. So this text appears only
        // when neither work name has any recorded work.
        if (workerStatus.isEmpty()) {
            workerStatus = "There are no active Google Fit workers\n"
        }

        return workerStatus;
    }
}
