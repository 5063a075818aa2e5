package app.cache.worker

import app.auth.SessionManager
import com.zenmetec.challenges.ui.caching.CacheWorker
import androidx.work.ListenableWorker

class CacheWorkerCoroutine(
    private val worker: CacheWorker
) {
    suspend fun invoke(): Any {
        // Skip the refresh when the stored session state is not set
        if (!SessionManager.readStoredState()) {
            return ListenableWorker.Result.Failure()
        }

        val refreshResult = worker.challengeRepository.refreshChallengeSummaries()
        // Any failed refresh maps to Retry. On success the refreshed value itself is dropped.
        return if (refreshResult.isFailure) ListenableWorker.Result.Retry() else ListenableWorker.Result.success()
    }
}
