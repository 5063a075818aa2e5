/*
 * Defines the job GoogleFitService enqueues; doWork hands its coroutine scope to runQueries and
 * reports success once that call returns.
 */
package com.zenmetec.challenges.data.google_fit

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.googlefit.GoogleFitQueryManager
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the Google Fit work on the IO dispatcher.
 */
class GoogleFitWorker(
  appContext: Context,
  params: WorkerParameters,
  val googleFitQueryManager: GoogleFitQueryManager
) : CoroutineWorker(appContext, params) {
  override suspend fun doWork(): Result {
    Timber.v("<GoogleFit>: GoogleFitWorker doWork() method invoked")

    return withContext(Dispatchers.IO) {
      // An exception from runQueries propagates out of doWork instead of yielding success.
      googleFitQueryManager.runQueries(this)
      Result.success()
    }
  }
}
