/*
 * Feeds data-only push messages to the app's messaging service and checks the notifications it
 * posts and where a tap on them leads. push sets up the service with Robolectric and hands it a
 * RemoteMessage built from key-value pairs, so the category key selects the handling. A
 * notification's content PendingIntent is read through its shadow and is either launched as an
 * activity with its intent or sent directly. The test then checks the destination, its arguments
 * or the class of the started activity. The last test drives onNewToken and reads the uploaded
 * tokens from the backend user.
 */
package com.zenmetec.challenges.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import app.auth.SessionManager
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.notifications.ChallengesFirebaseMessagingService
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.datastore.preferences.core.edit
import app.challenges3.getPreferencesDataStore
import app.flags.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages. */
@RunWith(StartApp.Runner::class)
class PushMessagesTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /** The stored session outlives a test (the class's sandbox keeps its DataStore): each test signs its own user in afresh. */
    private fun signIn(email: String) = runBlocking { SessionManager.logout() }.let { StartApp.signIn(email) }

    /**
     * Each call sets up a new service instance; bundleOf puts the pairs into the message's data
     * bundle.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(ChallengesFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(bundleOf(*data)))
    }

    /**
     * The shadow of the system NotificationManager, fetched again on each read; it records the
     * notifications posted during the test.
     */
    private val notifications get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun aNudgeOpensTheChatWithItsSender() {
        signIn("ann39@example.com")
        push("category" to "challenges-nudge", "from_user_id" to "7", "from_user_name_short" to "Bob", "title" to "Bob nudged you", "body" to "Keep going")
        // Looked up with no tag and with id 7, the sender's id from the message, so the
        // notification must be keyed by its sender.
        val note = notifications.getNotification(null, 7)
        // savedIntents holds the intents the PendingIntent was built from; a tap starts the last
        // one.
        val intent = shadowOf(note.contentIntent).savedIntents.last()
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
        StartApp.idle(1000)
        val nav = StartApp.nav(main)
        assertEquals(R.id.nav_messaging, nav.currentDestination!!.id)
        // user_id is the message's from_user_id, read as an int.
        assertEquals(7, nav.currentBackStackEntry!!.arguments!!.getInt("user_id"))
        // With no conversation id, the chat opens by the sender's id.
        assertTrue(shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/web/messaging?withuserid=7"))
    }

    @Test
    fun aStickyMessageOpensTheCommentWallAndARoundupTheApp() {
        signIn("bo39@example.com")
        val st = StartApp.backendState()
        // Registers the challenge in the backend and joins the signed-in user to it before the
        // push refers to it by challenge_id.
        st.join(Challenge("c39", st.publicArena.id, "Walk", "", 28, false, Days.today() - 1, Days.today() + 9, 0).also { st.challenges[it.id] = it }, st.findUser("bo39@example.com")!!, null, null)
        push("category" to "challenges-commentwall-stickymessage", "challenge_id" to "c39", "title" to "Pinned", "body" to "Read me")
        // single() also checks that exactly one notification has been posted so far.
        val note = notifications.allNotifications.single()
        val intent = shadowOf(note.contentIntent).savedIntents.last()
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
        StartApp.idle(1000)
        assertEquals(R.id.nav_comment, StartApp.nav(main).currentDestination!!.id)
        // A daily roundup (like simple messages and the check-in reminder) just opens the app.
        push("category" to "challenges-daily-roundup", "title" to "Your day", "body" to "3 points")
        // Found by title, because the sticky notification is still posted beside it.
        val roundup = notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "Your day" }
        // savedIntent is the only intent behind the roundup's PendingIntent.
        assertEquals(MainActivity::class.java.name, shadowOf(roundup.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun eachNotificationOpensTheAppOnItsOwnTap() {
        signIn("di39@example.com")
        push("category" to "challenges-daily-roundup", "title" to "Day one", "body" to "1 point")
        push("category" to "challenges-daily-roundup", "title" to "Day two", "body" to "2 points")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears activity starts queued earlier, so the reads below see only the two taps.
        app.clearNextStartedActivities()
        // send() fires each PendingIntent as a tap would, in title order.
        for (title in listOf("Day one", "Day two")) notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()

        // nextStartedActivity takes the intents off the queue in turn; if a tap started nothing,
        // the read gives null and the component access fails.
        assertEquals(listOf(MainActivity::class.java.name, MainActivity::class.java.name), listOf(app.nextStartedActivity, app.nextStartedActivity).map { it.component!!.className })
    }

    @Test
    fun aNewTokenIsUploadedOnlyWhileSignedIn() {
        val main = signIn("cy39@example.com")
        val service = Robolectric.setupService(ChallengesFirebaseMessagingService::class.java)
        service.onNewToken("signed-in")
        val cy = StartApp.backendState().findUser("cy39@example.com")!!
        // Waits until the token sent while signed in has been uploaded.
        StartApp.idle(5000) { cy.pushTokens.isNotEmpty() }
        // Once the stored session says signed out, a new token stays on the phone.
        runBlocking { main.getPreferencesDataStore().edit { it[FeatureFlags.isZenmeTecUserKey] = false } }
        service.onNewToken("signed-out")
        StartApp.idle(1000)
        // Only the token sent while signed in is stored.
        assertEquals(listOf("signed-in"), cy.pushTokens.map { it["token"] })
    }
}
