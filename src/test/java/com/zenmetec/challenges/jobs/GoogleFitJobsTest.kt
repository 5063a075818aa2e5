package com.zenmetec.challenges.jobs

import android.accounts.Account
import app.auth.SessionManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.challenges3.DateHelper
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.zenmetec.challenges.data.google_fit.GoogleFitService
import org.robolectric.Robolectric

/**
 * Google Fit connect and sync: from the start, Google Fit connects through the program's own GoogleFitManager and its
 * steps of two days are read and submitted; crash-log calls run.
 */
@RunWith(StartApp.Runner::class)
class GoogleFitJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /** The session and the phone's Google sign-in outlive a test in this class: each test starts signed out of both. */
    @Before fun signedOut() {
        runBlocking { SessionManager.logout() }
        zbn.zbc(RuntimeEnvironment.getApplication()).zbd()
    }

    /** [email] in an ongoing TotalWellness challenge signs in with activity recognition granted: the start asks for Fit. */
    private fun fitScreen(email: String): Pair<FragmentActivity, GoogleFitConnectFragment> {
        val s = StartApp.backendState()
        val u = s.signUp(email, "secret-1")
        val c = Challenge(newId(), s.publicArena.id, "Well", "", 27, false, Days.today() - 2, Days.today() + 10, u.id)
        s.challenges[c.id] = c
        s.join(c, u, null, null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        val main = StartApp.signIn(email)
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.onboardingConnectGoogleFit }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return main to host.childFragmentManager.primaryNavigationFragment as GoogleFitConnectFragment
    }

    /** Taps Connect; the phone's sign-in host answers the Fit permission request, accepting (scopes granted) or cancelled. */
    private fun connect(main: FragmentActivity, fit: GoogleFitConnectFragment, accept: Boolean) {
        main.findViewById<View>(R.id.google_fit_enable_button).performClick()
        val request = shadowOf(main).nextStartedActivityForResult!!
        if (accept) {
            val scopes = (fit.googleFitManager.optionsExtension.value as FitnessOptions).impliedScopes!!
            val account = GoogleSignInAccount.fromAccountAndScopes(Account("fit@example.com", "com.google"), scopes[0], *scopes.toTypedArray())
            // What the host's sign-in hub does on success: the served library's store, on disk and in memory.
            zbn.zbc(main).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        }
        shadowOf(main).receiveResult(request.intent, if (accept) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        StartApp.idle(0)
    }

    /** Runs the unique work [name] as WorkManager's processor does once its constraints hold; returns its state's future. */
    private fun runWork(name: String): () -> WorkInfo {
        val wm = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        val info = wm.getWorkInfosForUniqueWork(name).get().single()
        wm.workTaskExecutor.executeOnTaskThread { wm.processor.startWork(StartStopToken(WorkGenerationalId(info.id.toString(), info.generation))) }
        return { wm.getWorkInfoById(info.id).get()!! }
    }

    @Test
    fun connectShowsConnectedAndDisconnectEndsIt() {
        val (main, fit) = fitScreen("fit-connect@example.com")
        connect(main, fit, true)
        assertTrue(StartApp.screen(main).contains(main.getString(R.string.google_fit_connected)))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.button_google_fit_disconnect).visibility)
        main.findViewById<View>(R.id.button_google_fit_disconnect).performClick()
        StartApp.idle(3000) { main.findViewById<View>(R.id.google_fit_enable_button).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.google_fit_enable_button).visibility)
        assertEquals(false, fit.googleFitManager.isFitReady())
    }

    @Test
    fun cancelledSignInShowsTheError() {
        val (main, fit) = fitScreen("fit-cancel@example.com")
        connect(main, fit, false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.google_fit_connect_failed), shadowOf(dialog).message)
        assertTrue(main.findViewById<View>(R.id.google_fit_enable_button).isEnabled)
    }

    @Test
    fun connectedFitStepsOfTwoDaysAreSubmittedAndScored() {
        val (main, fit) = fitScreen("fit-sync@example.com")
        val source = DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).setAppPackageName("com.example.pedometer").build()
        val now = System.currentTimeMillis()
        // The app's day buckets begin at a day's date (an hour and a second after midnight), and a bucket's steps count on the
        // day its last step ends: one walk in the bucket before the current one, one in the current one, at any time of day.
        val bucket = DateHelper.dateFromDayNumber(Days.today()).time.let { if (it > now) it - 24 * 3600_000L else it }
        val steps = DataSet.builder(source)
            .add(DataPoint.builder(source).setTimeInterval(bucket - 12 * 3600_000L, bucket - 11 * 3600_000L, TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, 4000).build())
            .add(DataPoint.builder(source).setTimeInterval(bucket, now, TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, 6000).build()).build()
        Fitness.getHistoryClient(main, fit.googleFitManager.getSignedInAccount()).insertData(steps)
        connect(main, fit, true)
        // Connecting queued the periodic worker; WorkManager's processor runs it (the app's WorkerFactory builds it).
        runWork("googleFitPeriodicWorker")
        val user = StartApp.backendState().findUser("fit-sync@example.com")!!
        StartApp.idle(15000) { user.steps.size == 2 }
        assertEquals(mapOf(Days.of(bucket - 11 * 3600_000L) to 4000, Days.today() to 6000), user.steps.toMap())
        assertTrue(StartApp.backendState().myChallenges(user).single().let { StartApp.backendState().score(it, user) } > 0)
        // Fit's history wakes GoogleFitService on new nutrition data: it queues the one-time worker, which runs.
        val food = DataSource.Builder().setDataType(DataType.TYPE_NUTRITION).setType(DataSource.TYPE_RAW).setAppPackageName("com.example.food").build()
        Fitness.getHistoryClient(main, fit.googleFitManager.getSignedInAccount()).insertData(DataSet.builder(food)
            .add(DataPoint.builder(food).setTimestamp(now, TimeUnit.MILLISECONDS).setField(Field.FIELD_MEAL_TYPE, Field.MEAL_TYPE_LUNCH).build()).build())
        StartApp.idle(3000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        val wake = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(GoogleFitService::class.java.name, wake.component!!.className)
        Robolectric.buildIntentService(GoogleFitService::class.java, wake).create().handleIntent()
        val once = runWork("googleFitOneTimeWorker")
        StartApp.idle(15000) { once().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, once().state)
        FirebaseCrashlytics.getInstance().log("steps submitted")
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("recorded, not thrown"))
    }
}
