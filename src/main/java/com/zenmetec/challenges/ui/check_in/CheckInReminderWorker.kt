/*
 * Runs the check-in reminder work as a WorkManager coroutine worker. All work is handed to
 * CheckInReminderWorkContinuation, which receives this worker along with its public use case and
 * scheduler properties, and its Result is returned unchanged.
 */
package com.zenmetec.challenges.ui.check_in

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.checkin2.CheckInReminderScheduler as CheckInReminderManager
import app.checkin2.CheckInReminderWorkContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.challenges.usecase.FetchCachedChallengesUseCase

class CheckInReminderWorker(
    val appContext: Context,
    params: WorkerParameters,
    val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase,
    val checkInReminderManager: CheckInReminderManager
) : CoroutineWorker(appContext, params) {

    /**
     * Switches to Dispatchers.IO, so the continuation runs off the main thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        CheckInReminderWorkContinuation(this@CheckInReminderWorker).run()
    }
}
