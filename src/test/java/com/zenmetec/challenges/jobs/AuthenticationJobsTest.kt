/*
 * Runs the app from its start under StartApp's runner, against a backend started once for the
 * class. The tests drive the authentication screens by tapping labels and filling the email and
 * password fields. They judge each outcome by the next started activity, SessionManager's login
 * state, the backend's users and sessions, and the events waiting in Amplitude's queue.
 * SiblingProvider answers the auto-login landing's account query, while
 * ChallengesLoginContentProvider is checked as the app's own answer to the same kind of query.
 */
package com.zenmetec.challenges.jobs

import androidx.appcompat.widget.Toolbar
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.SessionManager
import app.challenges3.dataStore
import app.flags.FeatureFlags
import com.amplitude.api.Amplitude
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.autologin.ChallengesLoginContentProvider
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity
import com.zenmetec.challenges.ui.check_in.CheckInReminderWorker
import credentials.AccountSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Sign in, sign up, the auto-login landing, sign out and the login-token provider,
 * each from the program's start against the stand-in backend.
 */
@RunWith(StartApp.Runner::class)
class AuthenticationJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartApp.backend()
    }

    /** A sibling app's login provider: one row with its signed-in user's token and database user id. */
    class SiblingProvider : ContentProvider() {
        /**
         * The row is static so a test can set it before the provider is built. When it is null,
         * query returns no cursor.
         */
        companion object { var row: Array<Any>? = null }
        override fun onCreate() = true
        /**
         * Ignores the uri, projection and selection, and answers at most one row: the token under
         * accessToken and the user id under refreshToken.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
            row?.let { MatrixCursor(arrayOf("accessToken", "refreshToken")).apply { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    // The DataStore and the analytics queue outlive a test in this class: each test starts signed out, with no events.
    @Before
    fun signedOut() {
        // Clearing every DataStore preference also undoes the BasicAuthKey flag that the landing
        // tests write into it.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        Amplitude.getInstance().uploadEvents()
    }

    /**
     * Reads Amplitude's private pendingEvents field by reflection and copies it, so later tracking
     * cannot change the list under test.
     */
    private fun events(): List<String> = Amplitude.getInstance().javaClass.getDeclaredField("pendingEvents")
        .apply { isAccessible = true }.get(Amplitude.getInstance()).let { @Suppress("UNCHECKED_CAST") (it as List<String>).toList() }

    /** The form shows the server's own message. */
    private fun assertErrorShown(auth: Activity, message: String) {
        val error = auth.findViewById<TextView>(R.id.error_message)
        // The server's reply arrives asynchronously, so the test waits until the error view holds
        // any text before comparing it.
        StartApp.idle(10000) { error.text.isNotEmpty() }
        assertEquals("Error: $message", error.text.toString())
    }

    /** Opens the landing, taps [label] and fills the form with [email] and [password], then taps [button]. */
    private fun submit(label: String, button: Int, email: String, password: String): Activity {
        val auth = StartApp.launch()!!
        StartApp.tapText(auth, label)
        auth.findViewById<EditText>(R.id.email).setText(email)
        auth.findViewById<EditText>(R.id.password).setText(password)
        auth.findViewById<View>(button).performClick()
        return auth
    }

    private fun opensMain(auth: Activity): Boolean {
        // Waits until some activity has been started, then requires that it is MainActivity and
        // that the authentication screen finished itself. nextStartedActivity also consumes the
        // intent, so a later call in the same test sees the next start.
        StartApp.idle(10000) { shadowOf(auth).peekNextStartedActivity() != null }
        return shadowOf(auth).nextStartedActivity?.component?.className == MainActivity::class.java.name && auth.isFinishing
    }

    @Test
    fun signInOpensMainAndTracksTheLogin() {
        StartApp.backendState().signUp("sigrid@example.com", "pass-1")
        assertTrue(opensMain(submit("Sign in", R.id.sign_in_button, "sigrid@example.com", "pass-1")))
        assertTrue(SessionManager.isLoggedIn())
        // The login must be tracked as Onboarding Completed with auth-type login, which tells it
        // apart from the sign-up event checked below.
        assertTrue(events().any { it.startsWith("Onboarding Completed") && it.contains("\"auth-type\":\"login\"") })
    }

    @Test
    fun wrongPasswordShowsTheErrorAndClearsThePassword() {
        StartApp.backendState().signUp("wendy@example.com", "pass-1")
        val auth = submit("Sign in", R.id.sign_in_button, "wendy@example.com", "wrong")
        assertErrorShown(auth, "Incorrect username or password")
        assertEquals("", auth.findViewById<EditText>(R.id.password).text.toString())
        assertEquals("wendy@example.com", auth.findViewById<EditText>(R.id.email).text.toString())
        assertFalse(auth.isFinishing)
    }

    @Test
    fun signUpOpensMainAndAnExistingAccountWithItsPasswordSignsIn() {
        assertTrue(opensMain(submit("Sign up", R.id.sign_up_button, "nina@example.com", "pass-2")))
        assertTrue(StartApp.backendState().findUser("nina@example.com") != null)
        assertTrue(events().any { it.startsWith("Onboarding Completed") && it.contains("\"auth-type\":\"sign-up\"") })
        runBlocking { SessionManager.logout() }
        // After sign-out, registering again with the same email and password must still reach
        // main, since an existing account with its own password signs in.
        assertTrue(opensMain(submit("Sign up", R.id.sign_up_button, "nina@example.com", "pass-2")))
    }

    @Test
    fun signUpThatTheBackendRefusesShowsItsErrorAndStays() {
        // An empty password makes the backend refuse the registration. Its message is shown as is,
        // and no user is created.
        val auth = submit("Sign up", R.id.sign_up_button, "emil@example.com", "")
        assertErrorShown(auth, "username and password are required")
        assertFalse(auth.isFinishing)
        assertNull(StartApp.backendState().findUser("emil@example.com"))
    }

    @Test
    fun signUpWithATakenEmailAndAnotherPasswordShowsTheError() {
        StartApp.backendState().signUp("tom@example.com", "pass-7")
        val auth = submit("Sign up", R.id.sign_up_button, "tom@example.com", "other")
        // A taken email with a different password gets wrong password instead of a new account,
        // and no session is kept.
        assertErrorShown(auth, "wrong password")
        assertFalse(auth.isFinishing)
        assertFalse(SessionManager.isLoggedIn())
    }

    /** With the remote flag and auto-login on, the landing lists the account that a sibling app's provider answers. */
    private fun landingWithSiblingAccount(email: String, autoLogin: Boolean = true): Pair<Activity, String> {
        // The user and its token are created directly in backend state, so the sibling row holds a
        // token the backend accepts.
        val user = StartApp.backendState().signUp(email, "pass-3")
        val token = StartApp.backendState().issue(user).token
        SiblingProvider.row = arrayOf(token, user.id.toString())
        // Registers the provider under the sibling account source's authority, so the landing's
        // query for that source reaches it.
        Robolectric.buildContentProvider(SiblingProvider::class.java).create(AccountSource.LoseIt.contentUri.authority)
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[FeatureFlags.BasicAuthKey] = true }; SessionManager.setAutoLoginEnabled(autoLogin) }
        val auth = StartApp.launch()!!
        // With auto-login off the account should not appear, so the shorter wait runs out before
        // the test checks its absence.
        StartApp.idle(if (autoLogin) 10000 else 1500) { email in StartApp.screen(auth) }
        return auth to token
    }

    @Test
    fun landingListsTheSiblingAccountAndTappingItSignsIn() {
        val (auth, _) = landingWithSiblingAccount("lena@example.com")
        StartApp.tapText(auth, "lena@example.com")
        assertTrue(opensMain(auth))
        assertTrue(SessionManager.isLoggedIn())
    }

    @Test
    fun landingListsNoAccountWithAutoLoginOff() {
        val (auth, _) = landingWithSiblingAccount("olga@example.com", autoLogin = false)
        assertFalse("olga@example.com" in StartApp.screen(auth))
        assertTrue("Sign in" in StartApp.screen(auth))
    }

    @Test
    fun landingShowsTheFailureWhenTheAccountNoLongerSignsIn() {
        val (auth, token) = landingWithSiblingAccount("lars@example.com")
        // Removing the token from the backend's sessions makes the listed account fail to sign in.
        // The landing must then show auto_login_failure and stay signed out.
        StartApp.backendState().sessions.remove(token)
        StartApp.tapText(auth, "lars@example.com")
        val failure = auth.getString(R.string.auto_login_failure)
        StartApp.idle(10000) { failure in StartApp.screen(auth) }
        assertTrue(failure in StartApp.screen(auth))
        assertFalse(SessionManager.isLoggedIn())
    }

    @Test
    fun signOutFromTheProfileClearsTheSessionAndOpensSignIn() {
        val main = StartApp.signIn("otto@example.com", "pass-4")
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        // A posted notification and a pending check-in reminder give sign-out something to clear.
        // The test later requires that no notifications remain and that the reminder is cancelled.
        NotificationManagerCompat.from(main).notify(7, NotificationCompat.Builder(main, "challenges-nudges").setSmallIcon(android.R.drawable.star_on).build())
        val work = WorkManager.getInstance(main)
        work.enqueueUniqueWork("checkInReminderWorkerName", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(CheckInReminderWorker::class.java).setInitialDelay(1, TimeUnit.DAYS).build()).result.get()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.challengesSetupMembershipMenuItem, 0) // home's "Set up membership"
        StartApp.idle()
        main.findViewById<TextView>(R.id.logout_button).apply { assertEquals("Sign out", text.toString()) }.performClick()
        StartApp.idle(10000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertFalse(SessionManager.isLoggedIn())
        assertEquals(0, notifications.allNotifications.size)
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.getWorkInfosForUniqueWork("checkInReminderWorkerName").get().map { it.state })
    }

    @Test
    fun tokenProviderAnswersTheSessionOnlyWhileSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val uri = AccountSource.Challenges.contentUri
        // The manifest must map the Challenges source's authority to
        // ChallengesLoginContentProvider. Building the provider with that authority then lets the
        // resolver reach it.
        assertEquals(ChallengesLoginContentProvider::class.java.name, app.packageManager.resolveContentProvider(uri.authority!!, 0)!!.name)
        Robolectric.buildContentProvider(ChallengesLoginContentProvider::class.java).create(uri.authority)
        // While signed out, the provider answers null rather than an empty cursor.
        assertNull(app.contentResolver.query(uri, null, null, null, null))
        StartApp.signIn("tia@example.com", "pass-5")
        app.contentResolver.query(uri, null, null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            // While signed in, its single row uses SiblingProvider's layout: the session token
            // under accessToken, and the database user id as a string under refreshToken.
            assertEquals(SessionManager.getToken(), c.getString(c.getColumnIndex("accessToken")))
            assertEquals(StartApp.backendState().findUser("tia@example.com")!!.id.toString(), c.getString(c.getColumnIndex("refreshToken")))
        }
    }
}
