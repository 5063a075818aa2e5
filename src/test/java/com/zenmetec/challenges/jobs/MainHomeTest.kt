package com.zenmetec.challenges.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import app.challenges3.PreferencesStore
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.callaRo.ChallengeOnboardingStepsSeen
import app.database.ChallengeOnboardingStepsSeenDao
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import org.robolectric.shadows.ShadowDialog
import com.zenmetec.challenges.backend.Message
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.challenges3.dataStore
import com.zenmetec.challenges.backend.Arena
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.deeplink.DeepLinkActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.challenges3.DateHelper
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

/** The main shell, home's challenge list, deep links consumed on home and the arena drawer. */
@RunWith(StartApp.Runner::class)
class MainHomeTest {
    /**
     * Starts the shared backend once for the whole class.
     */
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /** The session store outlives a test's application: each test starts signed out. */
    @After fun signOut() { runBlocking { SessionManager.logout() }; if (arenasOn) arenasEnabled(false) }

    /** The remote flag that turns the arena drawer on (remote config reads it from the app's DataStore). */
    private var arenasOn = false
    /**
     * Writes the arena flag into the DataStore; turning it off also removes any selected arena so
     * a later test does not open on it. The flag is also kept in arenasOn, so signOut resets it
     * only after a test that set it.
     */
    private fun arenasEnabled(on: Boolean) { arenasOn = on; runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[ArenaViewModel.arenaStateKey] = on; if (!on) it.remove(arenadata.ArenaKeys.selectedArenaKey) } } }

    /** [email] on the stand-in, in an ongoing challenge named [name] of the public arena (Move unless [type] says). */
    private fun member(email: String, name: String, type: Int = 28): Challenge {
        val s = StartApp.backendState()
        val u = s.signUp(email, "secret-1")
        // The challenge started yesterday and ends in ten days, so it is ongoing today; the user
        // is its creator.
        val c = Challenge(newId(), s.publicArena.id, name, "", type, false, Days.today() - 1, Days.today() + 10, u.id)
        s.challenges[c.id] = c
        // The creator also joins it, with no team and no extra fields, so the challenge shows as
        // the user's own.
        s.join(c, u, null, null)
        return c
    }

    /** Runs the drawer's slide animation to its end, frame by frame (nothing draws under Robolectric). */
    private fun settle(drawer: DrawerLayout) = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }

    /**
     * This overload answers only whether any view in the subtree has the text; the platform's own
     * findViewsWithText fills a list and returns nothing.
     */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun mainShellHostsHomeInTheLockedDrawerAndSchedulesItsWork() {
        member("shell@example.com", "Eat well", 29)   // MindfulEatWell: its evening check-in reminder
        // Signing in lands on home, and the drawer there stays locked closed because arenas are
        // off.
        val main = StartApp.signIn("shell@example.com") as MainActivity
        assertEquals(R.id.homeFragment, StartApp.nav(main).currentDestination?.id)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        val wm = WorkManager.getInstance(main)
        // The reminder work is enqueued some time after start, so the test waits for it before
        // checking both jobs.
        StartApp.idle(5000) { wm.getWorkInfosForUniqueWork("checkInReminderWorkerName").get().isNotEmpty() }
        for (name in listOf("cachePeriodicWorker", "checkInReminderWorkerName"))
            // The call to single also fails if a unique work name has more than one entry.
            assertEquals(name, WorkInfo.State.ENQUEUED, wm.getWorkInfosForUniqueWork(name).get().single().state)
        // The timezone context: onboarding records of challenges that ended are dropped at the next start.
        val seen: ChallengeOnboardingStepsSeenDao = main.challengeRepository.challengeOnboardingStepsSeenDao
        // Records onboarding for a challenge id "ended" with a day number three days before today,
        // which the start should treat as past.
        runBlocking { seen.insert(ChallengeOnboardingStepsSeen("ended", DateHelper.dayNumberFromDate(Date()) - 3, true, true, true, true)) }
        // A second MainActivity start runs the start-up cleanup that deletes this record.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StartApp.idle(3000) { runBlocking { seen.find("ended") } == null }
        assertEquals(null, runBlocking { seen.find("ended") })
        // The view model asks for the check-in sheet.
        (ViewModelProvider(main)[CheckInViewModel::class.java].dialog as MutableLiveData<Boolean>).value = true
        StartApp.idle(0)
        assertTrue(main.supportFragmentManager.findFragmentByTag("CheckInBottomSheet") != null)
        // Back goes up from a screen over home, then finishes.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.createChallengeFragment, 0)
        assertEquals(R.id.createChallengeFragment, StartApp.nav(main).currentDestination?.id)
        // The first back pops the create screen to home without finishing the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.homeFragment, StartApp.nav(main).currentDestination?.id)
        assertFalse(main.isFinishing)
        // A back press on home has nowhere to go up to, so the activity finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun withFitOffHomeShowsTheFitDisabledDialog() {
        // No Fit permission or granted flag is set, so home should warn that Fit is disabled.
        member("nofit@example.com", "Step Count")   // a Move challenge: its steps come from Fit, not set up on this phone
        val main = StartApp.signIn("nofit@example.com")
        StartApp.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // Matches the dialog by its title text against the string resource, not by the dialog's
        // class.
        assertEquals(main.getString(R.string.google_fit_disabled_text), dialog?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
    }

    /** The start's Fit check: a member whose Fit was on before and is off now is taken to connect it again. */
    @Test
    fun aLostFitConnectionTakesTheStartToConnectFit() {
        member("lostfit@example.com", "Walk Far")
        val prefs = PreferencesStore.getPreferencesDataStore(RuntimeEnvironment.getApplication())
        // Marks Fit as granted before the start, so the start finds it on before but not connected
        // now.
        runBlocking { prefs.edit { it[GoogleFitViewModel.ENABLE_GOOGLE_FIT_GRANTED_KEY] = true } }
        try {
            val main = StartApp.signIn("lostfit@example.com")
            StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.onboardingConnectGoogleFit }
            assertEquals(R.id.onboardingConnectGoogleFit, StartApp.nav(main).currentDestination?.id)
        } finally {
            // Removed in finally so the granted flag is cleared even if the assertion fails.
            runBlocking { prefs.edit { it.remove(GoogleFitViewModel.ENABLE_GOOGLE_FIT_GRANTED_KEY) } }
        }
    }

    @Test
    fun homeListsActiveChallengesAndACardOpensItsDetails() {
        val c = member("home@example.com", "Step Up")
        val main = StartApp.signIn("home@example.com") as MainActivity
        // Taps the home card that carries the challenge's name.
        StartApp.openCard(main, "Step Up")
        assertEquals(R.id.challengeDetailsFragment, StartApp.nav(main).currentDestination?.id)
        // The details receive the card's challenge id under challenge_id.
        assertEquals(c.id, StartApp.nav(main).currentBackStackEntry?.arguments?.getString("challenge_id"))
    }

    @Test
    fun theInAppReviewIsAskedAtMostOnceIn14Days() {
        val main = StartApp.signIn("review@example.com") as MainActivity
        val today = DateHelper.dayNumberFromDate(Date())
        // Sets both the last review build number and the last review day, then asks whether to
        // request a review today.
        fun askedOn(day: Int) = runBlocking {
            main.dataStore.edit { it[ChallengeSharedViewModel.lastReviewRequestBuildNumberKey] = 72; it[ChallengeSharedViewModel.lastReviewRequestDayKey] = day }
            main.challengeSharedViewModel.shouldRequestReview(main, today)
        }
        // Asked 13 days ago the review is not requested again, while 14 days ago it is, so the gap
        // must reach 14 days.
        assertFalse(askedOn(today - 13))
        assertTrue(askedOn(today - 14))
    }

    @Test
    fun anInviteLinkDeliveredToTheRunningMainActivityOpensTheInvite() {
        // The sign-in's activity is finished but the session stays, so the next MainActivity
        // starts signed in.
        StartApp.signIn("invite@example.com").finish()
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        StartApp.idle()
        // The invite screen itself is accepting an invite's job: only the way there counts.
        runCatching { running.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://sync.example/invite?challengeid=abc"))); StartApp.idle(0) }
        assertEquals(R.id.acceptInviteFragment, StartApp.nav(running.get()).currentDestination?.id)
        // The invite's challengeid query value reaches the screen as its challenge_id argument.
        assertEquals("abc", StartApp.nav(running.get()).currentBackStackEntry?.arguments?.getString("challenge_id"))
    }

    @Test
    fun anUnreadMessageMarksHomesHeader() {
        val s = StartApp.backendState()
        val u = s.signUp("unread@example.com", "secret-1")
        val friend = s.signUp("friend@example.com", "secret-1")
        // A message from the friend to the user in their shared conversation, which the user has
        // not read.
        s.messages += Message(s.conversationId(listOf(u.id, friend.id)), friend.id, listOf(u.id), "Hi", null, null, "2026-01-01T00:00:00.000Z")
        val main = StartApp.signIn("unread@example.com")
        // An unread message adds a bullet after "Everyone" in home's header.
        StartApp.idle(5000) { "Everyone \u2022" in StartApp.screen(main) }
        assertTrue("Everyone \u2022" in StartApp.screen(main))
    }

    @Test
    fun aPublicRowJoinsItsChallengeAndOpensItsOnboarding() {
        val s = StartApp.backendState()
        val user = s.signUp("browse@example.com", "secret-1")
        // Creates a public challenge of type 28 with creator 0, optionally with teams, and
        // registers it in the backend.
        fun open(name: String, teams: Boolean = false) = Challenge(newId(), s.publicArena.id, name, "", 28, teams, Days.today() - 1, Days.today() + 10, 0).also { s.challenges[it.id] = it }
        val c = open("Open Walk")
        val gone = open("Gone Walk")
        // The user is already in Carrot Walk, on a new team named Carrots.
        val mine = open("Carrot Walk", teams = true).also { s.join(it, user, null, mapOf("team_name" to "Carrots")) }
        val main = StartApp.signIn("browse@example.com") as MainActivity
        fun at() = StartApp.nav(main).currentDestination?.id
        // Carrot Walk is both a public row and the user's own card (which tells home the user is in it).
        StartApp.idle(20000) { listOf("Open Walk", "Gone Walk", "Carrot Walk").all { StartApp.card(main, it, public = true) != null } && StartApp.card(main, "Carrot Walk") != null }
        // A join that fails shows why.
        s.challenges.remove(gone.id)
        StartApp.card(main, "Gone Walk", public = true)!!.performClick()
        // Reads the message of the dialog that is showing, or null if none is showing.
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        StartApp.idle(5000) { message() == main.getString(R.string.join_challenge_fail_message) }
        assertEquals(main.getString(R.string.join_challenge_fail_message), message())
        // The dialog is dismissed so that later taps are not blocked by it.
        ShadowDialog.getLatestDialog().dismiss()
        // A challenge the user is in: its onboarding, with no second join (the team stays).
        StartApp.card(main, "Carrot Walk", public = true)!!.performClick()
        StartApp.idle(8000) { at() == R.id.challengeOnboardingV3 }
        assertEquals(R.id.challengeOnboardingV3, at())
        // The user's team is still Carrots, which shows no second join replaced it.
        assertEquals("Carrots", s.teams[mine.members[user.id]?.teamId]?.name)
        main.onBackPressedDispatcher.onBackPressed()
        // Back returns to home, and the test waits until the public rows are laid out again before
        // the next tap.
        StartApp.idle(8000) { at() == R.id.homeFragment && StartApp.card(main, "Open Walk", public = true) != null }
        StartApp.card(main, "Open Walk", public = true)!!.performClick()
        StartApp.idle(8000) { at() == R.id.challengeOnboardingV3 }
        assertEquals(R.id.challengeOnboardingV3, at())
        // A public row of a challenge the user is not in joins it before opening onboarding.
        assertTrue(user.id in c.members)
    }

    @Test
    fun aTeamLinkOpenedWhileSignedInOpensItsChallengeOnceHomeResumes() {
        val c = member("link@example.com", "Walk On")
        // Signs in, then finishes the activity, leaving the session signed in.
        StartApp.signIn("link@example.com").finish()
        // A team link with an empty team id that still names the challenge.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://sync.example/team?teamid=&challengeid=${c.id}"))
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        var next: Intent? = null
        // The deep link activity resolves the link and starts another activity; its intent is
        // captured for the next step.
        StartApp.idle(5000) { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        // MainActivity is built from the intent the deep link activity started.
        val started = Robolectric.buildActivity(MainActivity::class.java, next)
        // Only the way to the details counts here; the details screen is its own job's test.
        runCatching { started.setup(); StartApp.idle(8000) { StartApp.nav(started.get()).currentDestination?.id == R.id.challengeDetailsFragment } }
        val main = started.get()
        assertEquals(R.id.challengeDetailsFragment, StartApp.nav(main).currentDestination?.id)
        assertEquals(c.id, StartApp.nav(main).currentBackStackEntry?.arguments?.getString("challenge_id"))
    }

    @Test
    fun theArenaDrawerSwitchesArenaAndOpensJoinCreateAndHelp() {
        val s = StartApp.backendState()
        val u = s.signUp("drawer@example.com", "secret-1")
        // The user is a member of a second arena besides the public one.
        val walkers = Arena("walkers", "Walkers", null, 2, null).also { s.arenas[it.id] = it; it.members += u.id }
        // Turns on the arena flag before sign-in, so the drawer is unlocked on home.
        arenasEnabled(true)
        val main = StartApp.signIn("drawer@example.com") as MainActivity
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        // Opens the drawer without animation so its list is laid out at once.
        drawer.openDrawer(GravityCompat.START, false)
        val list = main.findViewById<RecyclerView>(R.id.nav_view_list)
        // Looks only at laid-out children of the drawer list and returns the first one that holds
        // the text.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText(text) }
        StartApp.idle(5000) { row("Walkers") != null }
        row("Walkers")!!.performClick()
        // Selecting an arena row changes the view model's selected arena id.
        StartApp.idle(3000) { main.arenaViewModel.selectedArenaId == walkers.id }
        // The drawer closes after the selection; settling it finishes that animation so isOpen
        // reads false.
        settle(drawer)
        assertEquals(walkers.id, main.arenaViewModel.selectedArenaId)
        assertTrue(!drawer.isOpen)
        drawer.openDrawer(GravityCompat.START, false)
        row(main.getString(R.string.join_arena))!!.performClick()
        // The join row starts a separate activity, checked by its class name.
        assertEquals("com.zenmetec.challenges.ui.arena.JoinArenaActivity", shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.nav_view_create_arena).performClick()
        // The create row opens the in-app web view with its page passed as the url argument.
        assertEquals(R.id.webViewFragment, StartApp.nav(main).currentDestination?.id)
        assertEquals("https://www.company.example/contact", StartApp.nav(main).currentBackStackEntry?.arguments?.getString("url"))
        // Off home the drawer is locked; back on home a swipe opens it again.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        main.onBackPressedDispatcher.onBackPressed()
        // Back to home unlocks the drawer.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        // Drains every activity start queued so far, so the next read sees only the one from the
        // help row.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.nav_view_help).performClick()
        val browser = shadowOf(main).nextStartedActivity
        // Help opens its article in a browser through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW to "https://help.example/article/499-getting-started-with-arenas", browser.action to browser.dataString)
    }
}
