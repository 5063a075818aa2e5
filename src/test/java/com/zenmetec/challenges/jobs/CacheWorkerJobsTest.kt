package com.zenmetec.challenges.jobs

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.auth.SessionManager
import app.challenges.di.ApplicationModule
import com.zenmetec.challenges.ChallengesApp
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import com.zenmetec.challenges.data.model.ChallengeType
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking

/**
 * The leaderboard cache refresh. A class of its own, as its test ends with the stand-in stopped
 * (its address is read once per run, so it can't be restarted for a later test).
 */
@RunWith(StartApp.Runner::class)
class CacheWorkerJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /** Runs the unique work [name] as WorkManager's processor does once its period has come; returns its state. */
    private fun runWork(name: String): () -> WorkInfo {
        val wm = WorkManagerImpl.getInstance(ChallengesApp.instance)
        val info = wm.getWorkInfosForUniqueWork(name).get().single()
        wm.workTaskExecutor.executeOnTaskThread {
            wm.workDatabase.workSpecDao().setLastEnqueueTime(info.id.toString(), 0) // periodic work runs no earlier
            wm.processor.startWork(StartStopToken(WorkGenerationalId(info.id.toString(), info.generation)))
        }
        return { wm.getWorkInfoById(info.id).get()!! }
    }

    @Test
    fun totalWellnessLeaderboardsAreCachedAndAnErrorIsRetried() {
        val s = StartApp.backendState()
        val u = s.signUp("cache@example.com", "secret-1")
        val c = Challenge(newId(), s.publicArena.id, "Well", "", 27, false, Days.today() - 1, Days.today() + 10, u.id)
        s.challenges[c.id] = c
        s.join(c, u, null, null)
        val main = StartApp.signIn("cache@example.com")
        val challenges = ((main.application as ChallengesApp).generatedComponent() as ApplicationModule).challengeRepositoryProvider.get()
        // The start queued the periodic cache worker; it fetches the leaderboard of the user's TotalWellness challenge.
        val run = runWork("cachePeriodicWorker")
        StartApp.idle(10000) { run().state == WorkInfo.State.ENQUEUED && challenges.leaderboards.isNotEmpty() }
        assertEquals(1, challenges.leaderboards[c.id to ChallengeType.TotalWellness]!!.totalParticipants)
        assertEquals(0, run().runAttemptCount)
        // The stand-in is unreachable: still signed in, the worker asks for a retry.
        StartApp.backend.stop()
        runWork("cachePeriodicWorker")
        StartApp.idle(10000) { run().runAttemptCount == 1 }
        assertEquals(1, run().runAttemptCount)
        // Signed out, the error no longer asks for a retry: the run ends and its attempts start over.
        runBlocking { SessionManager.logout() }
        runWork("cachePeriodicWorker")
        StartApp.idle(10000) { run().runAttemptCount == 0 && run().state == WorkInfo.State.ENQUEUED }
        assertEquals(WorkInfo.State.ENQUEUED, run().state)
        assertEquals(0, run().runAttemptCount)
    }
}
