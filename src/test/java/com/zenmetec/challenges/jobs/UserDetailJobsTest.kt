/*
 * Drives a signed-in member through the app under Robolectric, checking four things: a
 * participant's page, the web log and conversation it links to, the load error when that
 * participant has left, and a push notification whose tap opens a challenge's comment wall. Each
 * test first seeds StartApp's backend state with sign-ups, a challenge both users joined and step
 * counts. It then signs in and navigates by tapping views as a user would, waiting with
 * StartApp.idle until the expected screen appears. The backend is set up once per class, and every
 * test logs out afterwards.
 */
package com.zenmetec.challenges.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.User
import com.zenmetec.challenges.notifications.ChallengesFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * User detail, challenge log and comment wall, from the signed-in start against the
 * stand-in. A participant's page opens from home's card, the details' leaderboard and the participant's row.
 */
@RunWith(StartApp.Runner::class)
class UserDetailJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * runBlocking holds the test thread until logout returns, so no session leaks into the next
     * test's sign-in.
     */
    @After fun signOut() = runBlocking { SessionManager.logout() }

    /**
     * A getter, so each access reads StartApp's current backend state instead of one captured at
     * construction.
     */
    private val state get() = StartApp.backendState()

    /** A Move challenge that [me] and [other] are in, starting [startsIn] days from today. */
    private fun challenge(me: User, other: User, startsIn: Int): Challenge {
        // The start day is today plus startsIn (for example -2 began two days ago), and the end is
        // fixed at today plus 20. The id is "c" plus me.id, so a second challenge from the same
        // user would overwrite the first in state.challenges.
        val c = Challenge("c" + me.id, "public", "Spring steps", "", 28, false, Days.today() + startsIn, Days.today() + 20, me.id)
        state.challenges[c.id] = c
        // Both users are joined, so other appears on the leaderboard that openParticipant taps
        // through.
        state.join(c, me, null, null); state.join(c, other, null, null)
        return c
    }

    /** Signs [email] in and opens [other]'s page as a user would: home's card of [c], its leaderboard, [other]'s row. */
    private fun openParticipant(email: String, c: Challenge, other: User): FragmentActivity {
        val main = StartApp.signIn(email)
        StartApp.openCard(main, c.name)
        // After tapping other's row, the idle call waits, up to the 5000 given, until their name
        // is on screen, so callers assert on a loaded page.
        ChallengeDetailsJobsTest.openRanked(main, other.name)
        StartApp.idle(5000) { StartApp.screen(main).contains(other.name) }
        return main
    }

    /**
     * The Robolectric shadow records the last URL and extra headers loaded into the WebView.
     */
    private fun webView(main: FragmentActivity) = shadowOf(main.findViewById<WebView>(R.id.webView))

    @Test
    fun aParticipantsPageShowsTheirProgressOpensTheirLogAndTheConversation() {
        val other = state.signUp("bob14@example.com", "secret-1").apply { firstName = "Bob" }
        val c = challenge(state.signUp("ann14@example.com", "secret-1"), other, -2)
        // The 5000 steps logged today appear as 5 points in the assertion below.
        other.steps[Days.today()] = 5000
        val main = openParticipant("ann14@example.com", c, other)

        // The challenge began two days ago, so the all-time view shows and today's container has
        // rows.
        assertTrue(StartApp.screen(main).containsAll(listOf("Bob", "5 of 1,012 points")))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.allTimeView).visibility)
        assertTrue(main.findViewById<ViewGroup>(R.id.todayContainer).childCount > 0)

        main.findViewById<View>(R.id.actionButton).performClick()
        StartApp.idle(0)
        assertEquals("https://sync.example/web/challenges/log?userid=${other.id}&challengeid=${c.id}", webView(main).lastLoadedUrl)
        // Exactly one extra header goes with the log request, and its value must be non-empty.
        assertTrue(webView(main).lastAdditionalHttpHeaders.values.single().isNotEmpty())

        // This returns from the log to the participant's page. The progress tap in its header
        // should then land on messaging with other's id as user_id.
        StartApp.nav(main).popBackStack()
        StartApp.idle(0)
        main.findViewById<View>(R.id.profileHeader).findViewById<View>(R.id.progress).performClick()
        StartApp.idle(0)
        assertEquals(R.id.nav_messaging, StartApp.nav(main).currentDestination!!.id)
        assertEquals(other.id, StartApp.nav(main).currentBackStackEntry!!.arguments!!.getInt("user_id"))
    }

    @Test
    fun onTheFirstDayTheDailyPointsAreThatDaysPoints() {
        val other = state.signUp("eve14@example.com", "secret-1").apply { firstName = "Eve" }
        val c = challenge(state.signUp("flo14@example.com", "secret-1"), other, 0)
        // With startsIn 0, today is the first day, so the daily figure is just today's 5000 steps,
        // shown as 5.
        other.steps[Days.today()] = 5000
        val main = openParticipant("flo14@example.com", c, other)

        assertTrue(StartApp.screen(main).contains(main.getString(R.string.daily_points, "5")))
    }

    @Test
    fun beforeTheStartThePageSaysWhenItStarts() {
        val other = state.signUp("cy14@example.com", "secret-1").apply { firstName = "Cy" }
        // dee14 is signed up inside the argument list, before openParticipant signs that address
        // in; the challenge starts in 3 days.
        val main = openParticipant("dee14@example.com", challenge(state.signUp("dee14@example.com", "secret-1"), other, 3), other)

        // Before the start, the text counts down the days and the all-time view is GONE, not
        // merely invisible.
        assertEquals("Starts in 3 days", main.findViewById<TextView>(R.id.textView).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.allTimeView).visibility)
    }

    @Test
    fun aParticipantWhoLeftAfterTheLeaderboardLoadedGetsTheLoadError() {
        val other = state.signUp("gus14@example.com", "secret-1").apply { firstName = "Gus" }
        val c = challenge(state.signUp("hal14@example.com", "secret-1"), other, -2)
        val main = StartApp.signIn("hal14@example.com")
        StartApp.openCard(main, c.name)
        // state.leave is passed as openRanked's hook, so other leaves the challenge while their
        // leaderboard row is being opened.
        ChallengeDetailsJobsTest.openRanked(main, other.name) { state.leave(c, other) }
        // Home may have shown its Fit dialog before the card was tapped; the load error comes after it.
        fun title() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()
        // The wait checks a showing dialog's title, since an earlier dialog may still be the
        // latest one until the error appears.
        StartApp.idle(5000) { title() == main.getString(R.string.error_loading_user_details) }

        assertEquals(main.getString(R.string.error_loading_user_details), title())
    }

    @Test
    fun aStickyMessagePushOpensTheChallengesWall() {
        // Only a session is needed; no challenge c16 exists in the state, and the push alone
        // supplies the id.
        StartApp.signIn("fay16@example.com")
        val app = RuntimeEnvironment.getApplication()
        // A data-only message is fed straight into onMessageReceived; its category names the
        // sticky wall message, and challenge_id picks the wall.
        Robolectric.setupService(ChallengesFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm")
            .setData(mapOf("category" to "challenges-commentwall-stickymessage", "challenge_id" to "c16", "title" to "Wall", "body" to "Pinned")).build())
        // single() requires exactly one posted notification; its content PendingIntent's saved
        // Intent is what a tap delivers.
        val tap = shadowOf(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        // MainActivity is launched with the tap's intent; navigating to the wall happens later,
        // hence the wait on nav_comment.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        StartApp.idle(2000) { StartApp.nav(main).currentDestination?.id == R.id.nav_comment }

        assertEquals(R.id.nav_comment, StartApp.nav(main).currentDestination!!.id)
        // The wall URL carries only the challenge id taken from the push.
        assertEquals("https://sync.example/web/challenges/wall?challengeid=c16", webView(main).lastLoadedUrl)
        assertTrue(webView(main).lastAdditionalHttpHeaders.values.single().isNotEmpty())
    }
}
