/*
 * Background job that refreshes cached challenge data on the IO dispatcher. It registers active
 * challenges, loads summaries, and fetches the leaderboard for each TotalWellness challenge that
 * qualifies. A failure for one challenge unregisters it and the loop moves on. Any other failure
 * is retried only while the user is logged in.
 */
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
import repository.RepositoryWrapper

@HiltWorker
class CacheWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val challengeRepository: ChallengeRepository
) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                challengeRepository.registerActiveChallenges()
                // A result other than RepositoryWrapper.Success fails the cast below and ends up
                // in the outer catch.
                challengeRepository.getSummaries(null, true).let { wrapper ->
                    wrapper as RepositoryWrapper.Success
                    wrapper.payload.forEach {
                        try {
                            // A null endDate makes the comparison null rather than false, so that
                            // challenge is skipped. A challenge whose endDate falls before
                            // lastRead is skipped too.
                            if (it.lastRead != null
                                && it.endDate?.isBefore(it.lastRead) == false
                                && it.types.contains(ChallengeType.TotalWellness)
                            ) {
                                challengeRepository.getLeaderboard(
                                    it.id,
                                    ChallengeType.TotalWellness,
                                    null,
                                    true
                                )
                            }
                        } catch (ignored: Exception) {
                            // A failed leaderboard fetch drops only this challenge's TotalWellness
                            // registration, and the loop continues with the next summary.
                            challengeRepository.unregisterChallenge(
                                it.id,
                                ChallengeType.TotalWellness
                            )
                        }
                    }
                }
                Result.success()
            } catch (throwable: Throwable) {
                // Reporting success when logged out keeps WorkManager from rescheduling the job
                // for a user who is not signed in.
                if(challengeRepository.isUserLoggedIn()) {
                    Result.retry()
                }
                else {
                    Result.success()
                }
            }
        }
    }
}
