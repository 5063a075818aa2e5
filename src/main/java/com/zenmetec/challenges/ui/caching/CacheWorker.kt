package com.zenmetec.challenges.ui.caching

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenmetec.challenges.data.model.ChallengeType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.challenges.ChallengeRepository2 as ChallengeRepository
import app.cache.worker.CacheWorkerCoroutine

/**
 * Refreshes the cached challenge summaries in the background while a user is signed in.
 */
@HiltWorker
class CacheWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val challengeRepository: ChallengeRepository
) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // The stored session flag gates the refresh; a failed refresh asks for a retry.
            CacheWorkerCoroutine(this@CacheWorker).invoke() as Result
        }
    }
}
