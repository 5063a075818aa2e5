/*
 * Drives the challenge details screen end to end, from a signed-in start against backend state
 * that each test seeds itself. openDetails creates a user, a challenge and stored meal points,
 * signs in, reaches the details fragment and waits until its row list has children. The other
 * helpers (tapRow, openRanked, howPointsWork, back) act on that screen and let the main looper run
 * through StartApp.idle after each tap. Rows are found by their visible text, which texts gathers
 * from every TextView below a view. Each test uses its own email and challenge id, and @After logs
 * the session out so the next test signs in fresh.
 */
package com.zenmetec.challenges.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import com.zenmetec.challenges.fragments.SelectGoalFragment
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import app.challenge.home.ActionHomeFragmentToChallengeDetailsFragment
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.data.model.ChallengeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Challenge details (summary, today child, action rows) and the rows it opens: how points work, daily goals, edit your goal. */
@RunWith(StartApp.Runner::class)
class ChallengeDetailsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() = StartApp.backend()

        /** Signs [email] in, joins it to a new challenge of [type] with meal points stored for yesterday (3) and today (2), and opens its details. */
        fun openDetails(email: String, id: String, type: ChallengeType, teamBased: Boolean): Pair<FragmentActivity, Challenge> {
            val s = StartApp.backendState()
            val me = s.signUp(email, "secret-1")
            // The challenge began two days ago and ends in twenty, so it counts as started; the
            // new user is its creator.
            val c = Challenge(id, "public", "Team walk", "", type.value, teamBased, Days.today() - 2, Days.today() + 20, me.id)
            s.challenges[c.id] = c
            // Only a team challenge gets a team name; a solo join passes null.
            s.join(c, me, null, if (teamBased) mapOf("team_name" to "Walkers") else null)
            // Each input maps a day to a pair of value and null. Yesterday's 3 plus today's 2 give
            // the total 5, and 2 is today's figure; detailsShowSummaryTodayAndRows looks for both
            // numbers on screen.
            me.inputs["meal_points"] = mutableMapOf(Days.today() - 1 to (3.0 to null), Days.today() to (2.0 to null))
            val main = StartApp.signIn(email)
            // A TotalWellness member without Google Fit is asked to connect it first; back returns home.
            if (type == ChallengeType.TotalWellness) StartApp.idle(5000) { StartApp.nav(main).currentDestination?.id == R.id.onboardingConnectGoogleFit }
            // This check runs for every type, so the onboarding destination is popped whenever it
            // shows. idle(0) then lets navigation settle.
            if (StartApp.nav(main).currentDestination?.id == R.id.onboardingConnectGoogleFit) { StartApp.nav(main).popBackStack(); StartApp.idle(0) }
            // Home lists only the catalog's types, which leave Mindfulness out: its details open as a card would open them.
            if (type == ChallengeType.Mindfulness) StartApp.nav(main).navigate(ActionHomeFragmentToChallengeDetailsFragment(c.id, type, ""))
            else StartApp.openCard(main, c.name)
            // The details are ready only once the row list has laid out at least one child; the
            // wait gives up after 5000 ms.
            StartApp.idle(5000) { rows(main).childCount > 0 }
            return main to c
        }

        /**
         * Walks the view tree depth first. A TextView, or any subclass such as a Button, gives its
         * own text, a ViewGroup gives its children's texts in order, and any other view gives an
         * empty list.
         */
        fun texts(v: android.view.View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

        fun rows(main: FragmentActivity): RecyclerView = main.findViewById(R.id.list)

        /**
         * Only rows the RecyclerView has attached count, so a row that is not laid out cannot be
         * tapped. first throws when no row matches. startsWith lets "Copy invite code" match a row
         * whose text goes on with the token.
         */
        fun tapRow(main: FragmentActivity, label: String) {
            val list = rows(main)
            (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.startsWith(label) } }.performClick()
            StartApp.idle(3000)
        }

        /** From a challenge's details, the leaderboard's row that shows [name] (a team or a person) opens its page; [beforeTap] runs once the row shows. */
        fun openRanked(main: FragmentActivity, name: String, beforeTap: () -> Unit = {}) {
            StartApp.idle(5000) { rows(main).childCount > 0 }
            tapRow(main, "Leaderboard")
            val list = main.findViewById<RecyclerView>(R.id.teamsList)
            // The row is looked up again on every call because the list may rebind its children
            // between the wait and the tap.
            fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { r -> texts(r).any { name in it } }
            StartApp.idle(5000) { row() != null }
            beforeTap()
            // The wait above may time out, and then this !! throws instead of tapping.
            row()!!.performClick()
            // A team row and a person row lead to different destinations, so the wait accepts
            // either one.
            StartApp.idle(5000) { StartApp.nav(main).currentDestination?.id in listOf(R.id.teamDetailFragment, R.id.userDetailFragment) }
        }
    }

    @After fun signOut() = runBlocking { SessionManager.logout() }

    @Test
    fun detailsShowSummaryTodayAndRows() {
        // A team-based TotalWellness challenge, which also exercises the connect-first onboarding
        // branch in openDetails.
        val (main, c) = openDetails("details1@example.com", "c91", ChallengeType.TotalWellness, true)
        val screen = StartApp.screen(main)
        assertTrue(screen.containsAll(listOf("Team walk", "5", "2")))
        // The details fragment holds its today child under the tag "today"; the class depends on
        // the challenge type.
        assertTrue(today(main) is app.challenges.goal.WellnessTodayFragment)
        val labels = listOf("Copy invite code ${c.inviteToken}", "Copy team link", "Leaderboard", "Reminders and nudges", "Comments",
            "How points work", "Daily goals", "Leave challenge", "Help and support", "Send diagnostics")
        // Filtering the screen's texts keeps their on-screen order, so this checks both that every
        // row is present and that the rows come in this order.
        assertEquals(labels, screen.filter { it in labels })

        // The first setup warning (Google Fit isn't installed) opens its store listing.
        (current(main) as ChallengeDetailsFragment).binding.progressDescription.performClick()
        // nextStartedActivity takes the most recent started intent off Robolectric's queue, so
        // each check sees only what the latest tap launched.
        assertEquals("market://details?id=com.google.android.apps.fitness", shadowOf(main).nextStartedActivity.dataString)
        tapRow(main, "Copy invite code")
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(c.inviteToken, clip.primaryClip!!.getItemAt(0).text)
        // The TotalWellness point types, each paired with the colour resource its title must use.
        howPointsWork(main, "Meal points" to R.color.meals_color, "Fruit and vegetable points" to R.color.fruits_and_veggies_color,
            "Move points" to R.color.steps_color, "Bonus points" to R.color.text_secondary)
        // The goal rows of a started challenge.
        tapRow(main, "Daily goals")
        assertEquals(R.id.dailyGoalsFragment, StartApp.nav(main).currentDestination!!.id)
        // Every one of these texts must be on the goals screen: the count of chosen goals and a
        // goal row.
        assertTrue(StartApp.screen(main).containsAll(listOf("1 of 3 goals selected", "Reach your daily point target")))
        back(main)
        // The score header opens the goals; the tapped gold row becomes the goal.
        val details = current(main) as ChallengeDetailsFragment
        details.binding.afterView.findViewById<View>(2131231466).performClick()
        StartApp.idle(3000) { current(main) is SelectGoalFragment }
        val goals = (current(main) as SelectGoalFragment).binding.goalsListView
        // Finds the first adapter position whose level id contains "gold".
        val gold = (0 until goals.adapter.count).first { "gold" in (goals.adapter.getItem(it) as ChallengeAchievement).achievementLevelDataId }
        // getChildAt(gold) assumes that the child index equals the adapter position, which holds
        // while the list is shown from its first item.
        goals.performItemClick(goals.getChildAt(gold), gold, gold.toLong())
        // After the tap, exactly one item, the gold one, is marked as the goal.
        assertEquals(listOf(gold), (0 until goals.adapter.count).filter { (goals.adapter.getItem(it) as ChallengeAchievement).isGoal })
    }

    /** A challenge that has not started shows no today figures, not even those that a started one's details left. */
    @Test
    fun aNotStartedChallengeShowsNoTodayFiguresOfTheOneOpenedBefore() {
        // Both challenges belong to one new user.
        val s = StartApp.backendState()
        val me = s.signUp("details6@example.com", "secret-1")
        val started = Challenge("c96", "public", "Eat well", "", ChallengeType.MindfulEatWell.value, false, Days.today() - 2, Days.today() + 20, me.id)
        // This one starts in three days, so it has not begun yet.
        val later = Challenge("c97", "public", "Spring walk", "", ChallengeType.Move.value, false, Days.today() + 3, Days.today() + 30, me.id)
        listOf(started, later).forEach { s.challenges[it.id] = it; s.join(it, me, null, null) }
        val main = StartApp.signIn("details6@example.com")
        // Today's figures are the screen texts ending in "points a day".
        fun daily() = StartApp.screen(main).filter { it.endsWith("points a day") }
        StartApp.openCard(main, started.name)
        StartApp.idle(5000) { daily().isNotEmpty() }
        assertTrue(daily().isNotEmpty())
        // Back through the dispatcher, as the system back button would do, returns home.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.openCard(main, later.name)
        StartApp.idle(5000) { rows(main).childCount > 0 }
        assertTrue(StartApp.screen(main).contains(later.name))
        // Equality with an empty list also shows any leftover figure in the failure message.
        assertEquals(emptyList<String>(), daily())
    }

    /** On a common phone screen the action rows start above the fold; every one is laid out, down to Leave challenge. */
    @Test @Config(qualifiers = "w393dp-h851dp")
    fun leaveTeamChallengeThroughChoiceAndConfirm() {
        // The Config above sets a 393 by 851 dp screen. A team Move challenge brings up the choice
        // dialog when leaving.
        val (main, c) = openDetails("details2@example.com", "c92", ChallengeType.Move, true)
        tapRow(main, "Leave challenge")
        // A team challenge first offers its choices; the first goes on to the leave confirmation.
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the first item of the choice list; the dialog handles the click by its position,
        // so no view is passed.
        choice.listView.performItemClick(null, 0, 0)
        StartApp.idle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until leaving has moved the app off the details screen, then checks that it landed
        // on home.
        StartApp.idle(5000) { StartApp.nav(main).currentDestination?.id != R.id.challengeDetailsFragment }
        assertEquals(R.id.homeFragment, StartApp.nav(main).currentDestination!!.id)
        // The creator is no longer a member, and no team belongs to the challenge any more.
        assertTrue(c.creatorId !in c.members && StartApp.backendState().teams.values.none { it.challengeId == c.id })
    }

    @Test
    fun rowsOpenNudgesCommentsHelpAndCopyTeamLink() {
        val (main, c) = openDetails("details3@example.com", "c93", ChallengeType.Move, true)
        // A Move challenge shows the movement fragment as its today child.
        assertTrue(today(main) is app.challenges.goal.MovementFragment)
        howPointsWork(main, "Move points" to R.color.steps_color, "Bonus points" to R.color.text_secondary)
        tapRow(main, "Reminders and nudges")
        assertEquals(R.id.nudgesFragment, StartApp.nav(main).currentDestination!!.id)
        back(main)
        tapRow(main, "Comments")
        assertEquals(R.id.nav_comment, StartApp.nav(main).currentDestination!!.id)
        // The comments destination gets the challenge id as its "challenge_id" argument.
        assertEquals(c.id, StartApp.nav(main).currentBackStackEntry!!.arguments!!.getString("challenge_id"))
        back(main)
        // The help row opens the type's help page in a browser.
        val help = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/category/431-move-more-challenge"))
        // Registers an activity that resolves the view intent, so the help row has a browser to
        // open; helpWithoutBrowserOffersToCopyTheUrl leaves this out and gets a dialog.
        shadowOf(main.packageManager).addResolveInfoForIntent(help, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        tapRow(main, "Help and support")
        assertEquals(help.data, shadowOf(main).nextStartedActivity.data)
        tapRow(main, "Copy team link")
        // Joining a team challenge made exactly one team for it; single fails on none or several.
        val team = StartApp.backendState().teams.values.single { it.challengeId == c.id }
        val link = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The message argument shows the copied link if the check fails.
        assertTrue(link, link.endsWith("/team?teamid=${team.id}&challengeid=${c.id}&challenge_type=${ChallengeType.Move.value}"))
    }

    @Test
    fun leaveRefusedShowsTheServersError() {
        // A solo Mindfulness challenge, which openDetails reaches by direct navigation instead of
        // through a home card.
        val (main, c) = openDetails("details4@example.com", "c94", ChallengeType.Mindfulness, false)
        assertTrue(today(main) is app.challenges.goal.ChallengeMetricsFragment)
        howPointsWork(main, "Noticing emotions points" to R.color.noticing_emotions_color, "Guided imagery points" to R.color.guided_imagery_color,
            "Gratitude journaling points" to R.color.gratitude_journaling_color, "Bonus points" to R.color.text_secondary)
        // Left meanwhile elsewhere: the stand-in refuses, and the screen stays with the server's message.
        StartApp.backendState().let { it.leave(c, it.users.getValue(c.creatorId)) }
        tapRow(main, "Leave challenge")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the latest dialog's message view shows the server's text.
        StartApp.idle(5000) { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text == "You are not in this challenge" }
        assertEquals("You are not in this challenge", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // A refused leave keeps the app on the details screen.
        assertEquals(R.id.challengeDetailsFragment, StartApp.nav(main).currentDestination!!.id)
    }

    @Test
    fun helpWithoutBrowserOffersToCopyTheUrl() {
        val (main, _) = openDetails("details5@example.com", "c95", ChallengeType.MindfulEatWell, false)
        assertTrue(today(main) is app.challenges.goal.MindfulEatWellTodayFragment)
        howPointsWork(main, "Mindful eating check-in points" to R.color.mindful_check_in_color, "Fruit and vegetable points" to R.color.mindful_fruit_veg_color,
            "Activity points" to R.color.mindful_exercise_color, "Bonus points" to R.color.text_secondary)
        // No activity resolves the help URL, so the row shows a dialog; its positive button copies
        // the URL.
        tapRow(main, "Help and support")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle(0) runs pending main-thread work so the clipboard is written before the check.
        StartApp.idle(0)
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://help.example/category/492-mindful-eat-well-challenge", clip.primaryClip!!.getItemAt(0).text)
    }

    /** How points work lists the challenge type's own point types, each title in its colour. */
    private fun howPointsWork(main: FragmentActivity, vararg rows: Pair<String, Int>) {
        tapRow(main, "How points work")
        val list = main.findViewById<RecyclerView>(R.id.pointsRecyclerView)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.typeTitle) }
        assertEquals(rows.map { it.first }, titles.map { it.text.toString() })
        // Both sides are resolved colour ints: the resource's colour for this theme, and the
        // colour the TextView currently draws with.
        assertEquals(rows.map { main.getColor(it.second) }, titles.map { it.currentTextColor })
        back(main)
    }

    /**
     * The "today" child of the fragment on top of navigation; it throws when no such fragment
     * exists.
     */
    private fun today(main: FragmentActivity) = current(main)!!.childFragmentManager.findFragmentByTag("today")

    /**
     * Inside the nav host, the primary navigation fragment is the one for the current destination.
     */
    private fun current(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Pops one destination, then waits up to 2000 ms for the details rows to lay out again.
     */
    private fun back(main: FragmentActivity) { StartApp.nav(main).popBackStack(); StartApp.idle(2000) { rows(main).childCount > 0 } }
}
