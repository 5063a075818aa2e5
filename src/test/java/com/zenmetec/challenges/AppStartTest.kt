package com.zenmetec.challenges

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.challenges3.dataStore
import com.zenmetec.challenges.remote_config.Flags
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity
import com.zenmetec.challenges.ui.deeplink.DeepLink
import com.zenmetec.challenges.ui.deeplink.DeepLinkActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The start: the manifest's application wires itself; a signed-out user goes on from the launcher to sign in. */
@RunWith(StartApp.Runner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartApp.backend()
    }

    // The DataStore and the link queue outlive a test in this class: each test starts signed out with no queued link.
    @Before
    fun signedOut() {
        // Clearing the DataStore removes any token, so every test starts as a signed-out user.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        DeepLink.pendingDeepLinks.clear()
    }

    @Test
    fun startSendsSignedOutUserToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ChallengesApp::class.java, app.javaClass)
        // WorkManager builds the workers through the program's factory.
        assertSame((app as ChallengesApp).workConfiguration, app.workManagerConfiguration.workerFactory)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work that setup posted to the main looper before the fields and the started
        // activity are read.
        shadowOf(Looper.getMainLooper()).idle()
        val injected = MainActivity::class.java.declaredFields.filter { it.isAnnotationPresent(javax.inject.Inject::class.java) }
        // Reflection finds every field declared on MainActivity that carries @Inject. There must
        // be exactly six, and each must be non-null after setup.
        assertEquals(6, injected.size)
        injected.forEach { it.isAccessible = true; assertNotNull(it.name, it.get(main)) }
        // With no token, MainActivity's first started activity must be sign-in.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun startCreatesTheNotificationChannelsAndWritesTheLog() {
        val app = RuntimeEnvironment.getApplication()
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
        assertEquals(listOf("challenges-general", "challenges-challenge-updates", "challenges-team-updates", "challenges-nudges",
            "challenges-messages", "challenges-check-in-reminders").sorted(), channels.map { it.id }.sorted())
        // Distinct names as well as distinct ids: no two of the six channels may share a name.
        assertEquals(6, channels.map { it.name }.distinct().size)
        // launch starts the launcher and the activities it opens in turn; the log file is read
        // only after that.
        StartApp.launch()
        val log = File(app.filesDir, "logs/ApplicationLog0.txt")
        assertTrue(log.exists() && log.length() > 0)
    }

    @Test
    fun linkIsQueuedWithTheRemoteFlagsStoredThenSignInOpens() {
        val link = Uri.parse("https://sync.example/challenges/abc")
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // Idles the looper every 50 ms for up to 5000 ms, stopping as soon as DeepLinkActivity has
        // started an activity.
        StartApp.idle(5000) { shadowOf(entry).peekNextStartedActivity() != null }
        val next = shadowOf(entry).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(entry.isFinishing)
        // The link is held in the queue until it can be used after sign-in.
        assertEquals(listOf(link), DeepLink.pendingDeepLinks)
        val prefs = runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first() }
        // Both remote flags must already be in the DataStore by the time the link is handed on.
        assertEquals(true, prefs[Flags.toggledefault])
        assertEquals(false, prefs[Flags.togglesetfalse])
        // The activity the link led to must still end at sign-in, since no user is signed in.
        assertEquals(AuthenticationActivity::class.java.name, StartApp.launch(next.component!!.className)!!.javaClass.name)
    }
}
