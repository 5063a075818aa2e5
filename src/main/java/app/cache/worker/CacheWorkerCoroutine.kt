package app.cache.worker

import app.auth.SessionManager
import com.zenmetec.challenges.ui.caching.CacheWorker
import androidx.work.ListenableWorker.Result.Failure as o_2
import androidx.work.ListenableWorker.Result.Retry as p_2
import androidx.work.ListenableWorker.Result as r_2

class CacheWorkerCoroutine(
    private val worker: CacheWorker
) {
    suspend fun invoke(): Any {
        // Skip the refresh when the stored session state is not set
        if (!SessionManager.readStoredState()) {
            return o_2()
        }

        val refreshResult = worker.challengeRepository.refreshChallengeSummaries()
        // Any failed refresh maps to p_2. On success the refreshed value itself is dropped.
        return if (refreshResult.isFailure) p_2() else r_2.success()
    }
}
