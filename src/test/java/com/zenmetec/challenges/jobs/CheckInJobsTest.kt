/*
 * Covers the daily check-in sheet, a Compose UI inside the fragment tagged "CheckInBottomSheet",
 * and the WorkManager jobs that upload its answers and remind the user. sheet finds the Compose
 * root, sheetTexts and tapSheet read and click it through semantics, and run moves the main
 * looper's clock forward in 250 ms steps. No scheduler runs work in these tests, so runWork builds
 * each enqueued worker from its stored spec and runs it directly. A test must open the sheet
 * before it taps, and must submit before runWork has uploads to push.
 */
package com.zenmetec.challenges.jobs

import android.view.View
import android.view.ViewGroup
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import android.app.NotificationManager
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.ui.check_in.CheckInReminderWorker
import java.time.ZoneOffset
import java.util.TimeZone
import org.robolectric.Robolectric
import androidx.work.WorkManager
import com.zenmetec.challenges.data.model.ChallengeType
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import androidx.datastore.preferences.core.edit
import app.challenges3.dataStore
import org.junit.BeforeClass
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import app.challenges.di.ApplicationModule
import app.challenges3.ChallengeDay
import com.zenmetec.challenges.ChallengesApp
import com.zenmetec.challenges.data.model.MindfulMetric
import java.util.Calendar
import java.util.Date
import util.TimeZoneUtils

/** Daily check-in, check-in reminder, metric upload; and the cache refresh. */
@RunWith(StartApp.Runner::class)
class CheckInJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * Logs out inside runBlocking, so the session ends before the next test starts.
     */
    @After fun signOut() { runBlocking { SessionManager.logout() } }

    /** A running MindfulEatWell challenge that [email] has joined. */
    private fun mindfulChallenge(email: String, name: String): Challenge {
        val state = StartApp.backendState()
        // An account that already exists for the email is reused instead of signed up again.
        val user = state.findUser(email) ?: state.signUp(email, "secret-1")
        // The id comes from the user id, so a second call for the same user replaces the same
        // challenge entry. The challenge began yesterday, so it is running.
        val c = Challenge("mew-${user.id}", state.publicArena.id, name, "", 29, false, Days.today() - 1, Days.today() + 20, user.id)
        state.challenges[c.id] = c
        state.join(c, user, null, null)
        return c
    }

    /** The check-in sheet's Compose root, while the sheet shows. */
    private fun sheet(main: FragmentActivity): RootForTest? {
        // Null when the fragment is not added or has no view yet, which is how callers tell
        // whether the sheet is shown.
        val view = main.supportFragmentManager.findFragmentByTag("CheckInBottomSheet")?.view ?: return null
        // Depth-first search for the first view that implements RootForTest, the Compose host
        // inside the sheet.
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(view)
    }

    /**
     * Flattens the semantics tree in pre-order: a node first, then its children's subtrees.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
    /**
     * Each text is the node's Text values joined with spaces, and nodes with no Text are dropped.
     * It is null while the sheet is not shown.
     */
    private fun sheetTexts(main: FragmentActivity) = sheet(main)?.let { r -> nodes(r.semanticsOwner.rootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") } }

    /** Taps the sheet's element that shows [text]. */
    /** Opens the challenge's details and taps its check-in prompt, which opens the sheet. */
    private fun openSheet(main: FragmentActivity, c: Challenge) {
        StartApp.openCard(main, c.name)
        // The prompt may be laid out before it is visible, so the wait is on isShown and not just
        // on the view existing.
        StartApp.idle(8000) { main.findViewById<View>(R.id.primaryAction)?.isShown == true }
        main.findViewById<View>(R.id.primaryAction).performClick()
        run(3000) { sheetTexts(main)?.contains("Continue") == true }
    }

    private fun tapSheet(main: FragmentActivity, text: String) {
        // Matches a node whose Text holds exactly this string; first throws when the sheet has no
        // such text.
        val node = nodes(sheet(main)!!.semanticsOwner.rootSemanticsNode).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The node that shows the text may not carry the click itself, so the walk climbs parents
        // to the nearest node with an OnClick action and invokes it.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The condition never holds, so the looper runs for the whole 400 ms and the sheet's next
        // step can settle.
        run(400) { false }
    }

    /** Runs the main looper, its clock moving on (the sheet's steps and the uploads wait), until [done] holds. */
    private fun run(ms: Long, done: () -> Boolean) {
        // The deadline is wall-clock time, while each round advances the paused looper's clock by
        // 250 ms and then sleeps 50 ms for real. The looper's clock therefore moves on several
        // times faster than the deadline passes.
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }
    }

    /**
     * Runs the enqueued work tagged [tag] as WorkManager does once its delay and constraints are met (the scheduler
     * doesn't run here): each worker from the app's WorkerFactory with its stored input; returns their results.
     */
    private fun runWork(tag: String): List<ListenableWorker.Result> {
        val app = RuntimeEnvironment.getApplication()
        val wm = WorkManagerImpl.getInstance(app)
        val factory = wm.configuration.workerFactory
        // Only ENQUEUED work runs, so work cancelled by an earlier call is not run again.
        return wm.getWorkInfosByTag(tag).get().filter { it.state == WorkInfo.State.ENQUEUED }.map { info ->
            val spec = Executors.newSingleThreadExecutor().submit<WorkSpec> { wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString()) }.get()!!
            val params = WorkerParameters(info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), info.runAttemptCount, 0,
                Executors.newSingleThreadExecutor(), wm.workTaskExecutor, factory,
                WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
            // The app's factory builds the worker by class name, falling back to reflection when
            // it returns none. startWork returns a future of the result.
            val done = factory.createWorkerWithDefaultFallback(app, spec.workerClassName, params)!!.startWork()
            // Workers may post to the main looper, so it is pumped until the future completes, for
            // up to 10 s.
            run(10000) { done.isDone }
            // Cancelling finished work keeps a later runWork from running it a second time.
            if (done.get() !is ListenableWorker.Result.Retry) wm.cancelWorkById(info.id)   // a retry stays queued
            done.get()
        }
    }

    /**
     * The reminder is unique work under this name; single fails unless exactly one entry exists.
     */
    private fun reminderWork() = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("checkInReminderWorkerName").get().single()

    /** From the challenge's Today prompt, rate, move back and on, submit; stored, uploaded, scored, reminder moved. */
    @Test
    fun dailyCheckIn() {
        val email = "checkin@example.com"
        val c = mindfulChallenge(email, "Eat mindfully")
        val main = StartApp.signIn(email)
        openSheet(main, c)
        // The id is taken before submitting, so a replaced reminder can be told apart from the
        // original.
        val reminderBefore = reminderWork().id
        tapSheet(main, "Continue")
        tapSheet(main, "Somewhat")          // sense, then on to savor
        tapSheet(main, "Previous")
        assertTrue(sheetTexts(main)!!.contains("Did you check in with your hunger before eating?"))
        tapSheet(main, "Next")
        tapSheet(main, "A lot")             // savor
        tapSheet(main, "Submit")
        assertEquals(null, sheet(main))
        // Two answers, two uploads: each upload must end in Success.
        assertEquals(2, runWork("callaRoUploadTag").count { it is ListenableWorker.Result.Success })
        val user = StartApp.backendState().findUser(email)!!
        // Each stored metric entry becomes a pair of its type and its value, as strings.
        val values = user.metrics.getValue("mindful_eating").values.flatten().associate { it["type"].toString() to it["value"].toString() }
        assertEquals(mapOf("3" to "2", "4" to "3"), values)   // sense somewhat, savor a lot
        // The score after the check-in is 2.
        assertEquals(2, StartApp.backendState().score(c, user))
        // Submitting replaced the reminder with new work that is still waiting to run.
        assertTrue(reminderWork().let { it.id != reminderBefore && it.state == WorkInfo.State.ENQUEUED })
    }

    /** In the evening with no check-in, the reminder work posts on its channel; its tap opens home, the challenge and the sheet. */
    @Test
    fun checkInReminder() {
        val email = "reminder@example.com"
        mindfulChallenge(email, "Evening check-in")
        StartApp.signIn(email)
        val zone = TimeZone.getDefault()
        // The reminder goes out from 17:00 local time: the test's zone puts now at about 19:00.
        val offset = ((19 - java.time.LocalTime.now(ZoneOffset.UTC).hour + 24) % 24).let { if (it > 14) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        try {
            // WorkManager tags each request with its worker's class name, so that name serves as
            // the tag here.
            assertEquals(listOf(ListenableWorker.Result.success()), runWork(CheckInReminderWorker::class.java.name))
            val app = RuntimeEnvironment.getApplication()
            // Exactly one notification was posted.
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("challenges-check-in-reminders", posted.channelId)
            // A new MainActivity is started with the intent saved in the notification's
            // PendingIntent, as a tap would start it.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
            run(8000) { sheetTexts(main)?.contains("Continue") == true }
            assertEquals(R.id.challengeDetailsFragment, StartApp.nav(main).currentDestination!!.id)
            assertTrue(sheetTexts(main)!!.contains("Continue"))
        } finally {
            // The default zone is restored in finally, so later tests keep their zone even when an
            // assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    /** A check-in stored while the stand-in is unreachable goes up once it answers again, and the uploaded value is recorded. */
    @Test
    fun anInputStoredOfflineIsUploadedOnceReachable() {
        val email = "offline@example.com"
        val c = mindfulChallenge(email, "Offline check-in")
        val main = StartApp.signIn(email)
        openSheet(main, c)
        tapSheet(main, "Continue")
        // The metric store comes from the app's dependency graph, so the test reads the store the
        // uploads write to.
        val store = ((main.application as ChallengesApp).generatedComponent() as ApplicationModule).callaRoRepositoryProvider.get().metricStore
        // The day key of today's answers, used to ask the store for its last uploaded value.
        val today = ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000))
        // The backend stops after Continue, so only the answer and the submit happen while it is
        // unreachable.
        StartApp.backend.stop()
        try {
            tapSheet(main, "A lot")         // sense
            tapSheet(main, "Submit")
            // An upload that cannot reach the backend returns Retry and stays queued.
            assertEquals(listOf(ListenableWorker.Result.retry()), runWork("callaRoUploadTag"))
            // Nothing counts as uploaded while the backend is down.
            assertEquals(null, runBlocking { store.lastUploadedValue(MindfulMetric.SenseValue, today) })
        } finally {
            // Restarting in finally brings the backend back for later tests even if an assertion
            // fails.
            StartApp.backend.restart()
        }
        // The same queued work runs again and now succeeds.
        assertEquals(listOf(ListenableWorker.Result.success()), runWork("callaRoUploadTag"))
        val user = StartApp.backendState().findUser(email)!!
        // Exactly one value reached the backend: type 3 with 3, the "A lot" answer for sense.
        assertEquals(listOf("3" to "3"), user.metrics.getValue("mindful_eating").values.flatten().map { it["type"].toString() to it["value"].toString() })
        assertEquals(3, runBlocking { store.lastUploadedValue(MindfulMetric.SenseValue, today) })
    }
}
