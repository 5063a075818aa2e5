package com.zenmetec.challenges.repositories.user_metric_input

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.challenges.metrics.CallaRoRepository
import app.challenges.metrics.uploadNextInput

/**
 * The upload runs on the IO dispatcher, and its result is the work's result. An exception from
 * the upload is not caught here.
 */
class CallaRoUploadWorker(
    context: Context,
    val workerParameters: WorkerParameters,
    val callaRoRepository: CallaRoRepository
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            uploadNextInput()
        }
    }
}
