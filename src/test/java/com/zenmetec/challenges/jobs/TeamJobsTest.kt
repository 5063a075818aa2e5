/*
 * Drives the team screens from end to end: team detail, team editing, joining by code, the
 * onboarding step that lists, searches, joins or creates teams, and invite links. Fixtures are
 * created directly in the backend state through s, user and teamChallenge. Results are read back
 * from the challenge's members and from the backend's teams. Screens are reached through toolbar
 * actions, clicks and a reflective onNewIntent call. Compose parts are found by walking the views
 * for Compose roots and their semantics nodes, and shown gathers both View and Compose text,
 * including a showing dialog's, for the waits and checks.
 */
package com.zenmetec.challenges.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.SessionManager
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.Team
import com.zenmetec.challenges.backend.User
import com.zenmetec.challenges.backend.newId
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Team detail, edit team, join by code, join or create a team, accept an invite. */
@RunWith(StartApp.Runner::class)
class TeamJobsTest {
    /**
     * Called once, before any test of the class runs.
     */
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * A getter, so each use calls StartApp.backendState() again.
     */
    private val s get() = StartApp.backendState()

    /** The session store outlives a test's application: each test starts signed out. */
    @Before fun signedOut() = runBlocking { SessionManager.getSessionDataStore().clearAllTokens() }

    /** A team Move challenge of the public arena, started yesterday, with [owner]'s team [teamName]. */
    private fun teamChallenge(owner: User, teamName: String): Pair<Challenge, Team> {
        val c = Challenge(newId(), s.publicArena.id, "Team steps", "", 28, true, Days.today() - 1, Days.today() + 10, owner.id)
        s.challenges[c.id] = c
        // The owner's join carries a team name and is_open, so that join creates the team.
        s.join(c, owner, null, mapOf("team_name" to teamName, "is_open" to true))
        // The new team is found by its challenge and name; first throws if the join created none.
        return c to s.teams.values.first { it.challengeId == c.id && it.name == teamName }
    }

    /**
     * Every fixture user gets the same password; firstName is the name that rows and headers show.
     */
    private fun user(email: String, first: String) = s.signUp(email, "secret-1").apply { firstName = first }
    /**
     * main is unused; the user is looked up in the backend by address.
     */
    private fun me(@Suppress("UNUSED_PARAMETER") main: FragmentActivity, email: String) = s.findUser(email)!!
    /** Opens [t]'s page as a user would: home's card of [c], its leaderboard, the team's row. */
    private fun openTeam(main: FragmentActivity, c: Challenge, t: Team) {
        // Opens the challenge's card by name, then the leaderboard row that has the team's name.
        StartApp.openCard(main, c.name)
        ChallengeDetailsJobsTest.openRanked(main, t.name)
    }

    /**
     * From wherever the flow ended, back to home, then home's "Join with a code" with [c]'s code (a join leaves any
     * team) and the flow's splash: its next step is the join-team step.
     */
    private fun joinTeamStep(main: FragmentActivity, c: Challenge) {
        // At most five back presses, each made only while not on home, so a flow deeper than five
        // screens would not get back to home.
        repeat(5) { if (StartApp.nav(main).currentDestination?.id != R.id.homeFragment) { main.onBackPressedDispatcher.onBackPressed(); StartApp.idle(1000) } }
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.joinChallengeFragment, 0)
        StartApp.idle(0)
        // onEditorAction(0) submits the code through the field's editor action.
        main.findViewById<EditText>(R.id.code_input).apply { setText(c.inviteToken); onEditorAction(0) }
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.challengeOnboardingV3 }
        // Continue on the splash leads to the join-team step.
        main.findViewById<View>(R.id.button_continue).performClick()
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.onboardingJoinTeam }
    }

    /** What the screen and the dialog on top of it show. */
    private fun shown(main: Activity): List<String> = StartApp.screen(main) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { d -> mutableListOf<String>().also { texts(d.window!!.decorView, it) } } ?: emptyList())

    private fun texts(view: View, out: MutableList<String>) {
        // Adds visible, non-blank TextView text, then the Text semantics of each node under a
        // Compose root, with a node's strings joined by spaces, then recurses into child views.
        if (view is TextView && view.isShown && view.text.isNotBlank()) out += view.text.toString()
        if (view is RootForTest) nodes(view.semanticsOwner.rootSemanticsNode).forEach { n -> n.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString(" ") } }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    /**
     * Depth-first list of a semantics node and all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The Compose nodes of the screen and of the dialog on top of it. */
    private fun composeNodes(main: Activity): List<SemanticsNode> {
        // Accepts null, which is neither a RootForTest nor a ViewGroup and gives an empty list, so
        // a missing dialog adds nothing.
        fun roots(v: View?): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Only a showing dialog counts, since a dismissed dialog can still be the latest one.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return (roots(main.window.decorView) + roots(dialog)).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * An exact match against any of the node's text strings.
     */
    private fun hasText(n: SemanticsNode, text: String) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** Types [text] into the Compose field labelled [label]. */
    private fun type(main: Activity, label: String, text: String) {
        // Picks the first node that accepts SetText and whose Text semantics contain the label;
        // first throws if there is none.
        composeNodes(main).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && hasText(n, label) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartApp.idle(0)
    }

    /** Taps the Compose element showing [text], on the screen or its dialog. */
    private fun tap(main: Activity, text: String) {
        // The node showing the text may sit inside the clickable element, so the walk climbs
        // through its parents to the first one with OnClick; generateSequence ends at the root's
        // null parent, and first throws if no node on the way is clickable.
        generateSequence(composeNodes(main).first { hasText(it, text) }) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idle(0)
    }

    /** A link opened while the app runs reaches MainActivity as a new intent. */
    private fun openLink(main: Activity, link: String) {
        // onNewIntent is protected, so it is called by reflection with an ACTION_VIEW intent for
        // the link.
        ReflectionHelpers.callInstanceMethod<Any>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        StartApp.idle(0)
    }

    /** The shown screen's own view (the nav host's current fragment). */
    private fun page(main: FragmentActivity): View =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

    /** A picture file as the system's image chooser hands it back. */
    private fun picture(main: Activity) = File(main.cacheDir, "team.png").apply {
        // An 8 by 8 PNG in the cache directory; each call rewrites the same file name.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun backTo(main: FragmentActivity, destination: Int) {
        // One back press, and the assertion fails if it leads anywhere but destination.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(0)
        assertEquals(destination, StartApp.nav(main).currentDestination?.id)
    }

    private fun tapDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        StartApp.idle(0)
    }

    /** On a small screen too, the page scrolls as a whole and lays out every roster row. */
    @Test @Config(qualifiers = "w360dp-h640dp")
    fun teamDetailShowsTheRosterAndJoiningAsksThenJoinsAndReturns() {
        val bob = user("bob12@example.com", "Bob")
        val (c, team) = teamChallenge(bob, "Rockets")
        // Bob plus six teammates, Mate1 to Mate6, each joined to the team's id, which makes seven
        // names to find.
        val names = listOf("Bob") + (1..6).map { user("mate$it-12@example.com", "Mate$it").also { u -> s.join(c, u, team.id, null) }.firstName }
        val me = user("td12@example.com", "Tad")
        // The signed-in user joins the challenge with no team, so the team page offers to join.
        s.join(c, me, null, null)
        val main = StartApp.signIn("td12@example.com")
        openTeam(main, c, team)
        StartApp.idle(8000) { shown(main).any { it.startsWith("Bob") } }
        // startsWith accepts rows that show more after the first name; if the check fails, the
        // message lists everything shown.
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("Rockets", main.getString(R.string.rank))) && names.all { n -> shown(main).any { it.startsWith(n) } })
        // Tapping the header's title must ask to join; the positive button confirms.
        main.findViewById<View>(R.id.teamProfileHeader).findViewById<View>(R.id.title).performClick()
        assertTrue(shown(main).contains(main.getString(R.string.join_team_title)))
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Joined, the team's page closes, back to the leaderboard it was opened from.
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.challengeLeaderboardFragment }
        // The backend membership now holds the team's id.
        assertEquals(team.id, c.members[me.id]?.teamId)
        assertEquals(R.id.challengeLeaderboardFragment, StartApp.nav(main).currentDestination?.id)
    }

    @Test
    fun editTeamRefusesAShortNameAndSavesAValidOne() {
        val (c, team) = teamChallenge(user("ed13@example.com", "Ed"), "Owls")
        val main = StartApp.signIn("ed13@example.com")
        openTeam(main, c, team)
        StartApp.idle(8000) { shown(main).contains("Owls") }
        // The menu is read from the page's own view, so the toolbar checked is this screen's.
        val edit = page(main).findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.edit_team)
        assertTrue(edit.isVisible)
        page(main).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.edit_team, 0)
        StartApp.idle(8000) { shown(main).contains("Owls") && StartApp.nav(main).currentDestination?.id == R.id.editTeamNameFragment }
        // Two letters are below the 3-to-50 range that the error message is formatted with.
        type(main, main.getString(R.string.team_name_label), "ab")
        tap(main, main.getString(R.string.save_team))
        assertTrue(shown(main).toString(), shown(main).contains(main.getString(R.string.team_name_length_error, 3, 50)))
        // OK closes the length error.
        tap(main, main.getString(android.R.string.ok))
        // A picture from the chooser: shown at once, uploaded with the save.
        tap(main, main.getString(R.string.choose_team_photo))
        // Answers the chooser that the tap started with the picture file's Uri.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(main))))
        StartApp.idle(0)
        type(main, main.getString(R.string.team_name_label), "Night Owls")
        type(main, main.getString(R.string.team_description_label), "Up late")
        tap(main, main.getString(R.string.save_team))
        // The save returns to the team page, which must show the new name.
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.teamDetailFragment && shown(main).contains("Night Owls") }
        assertEquals("Night Owls" to "Up late", team.name to team.description)
        // The picture was uploaded with the save.
        assertTrue(team.image != null)
        assertTrue(shown(main).contains("Night Owls"))
    }

    @Test
    fun aMembersEditIsRefusedWithTheFailureDialog() {
        val (c, team) = teamChallenge(user("own13@example.com", "Own"), "Bees")
        s.join(c, user("mb13@example.com", "Mo"), team.id, null)
        val main = StartApp.signIn("mb13@example.com")
        openTeam(main, c, team)
        StartApp.idle(8000) { shown(main).contains("Bees") }
        // A plain member gets no edit item, but the details button still opens the edit screen.
        assertFalse(page(main).findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.edit_team).isVisible)
        main.findViewById<View>(R.id.btnEditDetails).performClick()
        StartApp.idle(8000) { shown(main).contains("Bees") && StartApp.nav(main).currentDestination?.id == R.id.editTeamNameFragment }
        type(main, main.getString(R.string.team_name_label), "Wasps")
        type(main, main.getString(R.string.team_description_label), "Buzzing")
        tap(main, main.getString(R.string.save_team))
        // The save is refused, and the failure text shows on the screen or in its dialog.
        StartApp.idle(8000) { shown(main).contains(main.getString(R.string.edit_team_failed)) }
        assertTrue(shown(main).contains(main.getString(R.string.edit_team_failed)))
        // The backend team keeps its old name.
        assertEquals("Bees", team.name)
    }

    @Test
    fun aBadCodeShowsTheJoinErrorAndTheRightCodeThenJoins() {
        val main = StartApp.signIn("jc22@example.com")
        // Not a team challenge, so joining it brings no team step.
        val c = Challenge(newId(), s.publicArena.id, "Code walk", "", 26, false, Days.today() - 1, Days.today() + 10, 0)
        s.challenges[c.id] = c
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.joinChallengeFragment, 0) // home's "Join with a code"
        StartApp.idle(0)
        // A code that matches no challenge.
        main.findViewById<EditText>(R.id.code_input).apply { setText("nope"); onEditorAction(0) }
        // Waits for one error string, then checks that the other one is shown with it.
        StartApp.idle(8000) { shown(main).contains(main.getString(R.string.join_code_error)) }
        assertTrue(shown(main).contains(main.getString(R.string.join_error)))
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The challenge's inviteToken is its join code.
        main.findViewById<EditText>(R.id.code_input).apply { setText(c.inviteToken); onEditorAction(0) }
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id != R.id.joinChallengeFragment }
        assertTrue(me(main, "jc22@example.com").id in c.members)
    }

    @Test
    fun joinTeamSearchesJoinsARowAndCreatesATeam() {
        val ann = user("ann23@example.com", "Ann")
        val (c, team) = teamChallenge(ann, "Hares")
        // Cat's join creates a second open team, Tortoises, so the list holds two rows.
        s.join(c, user("cat23@example.com", "Cat"), null, mapOf("team_name" to "Tortoises", "is_open" to true))
        val main = StartApp.signIn("jt23@example.com")
        val me = me(main, "jt23@example.com")
        joinTeamStep(main, c)
        // findViewById may still return null, which ?. allows; a count of two means both teams are
        // laid out.
        StartApp.idle(5000) { main.findViewById<RecyclerView>(R.id.teamList)?.childCount == 2 }
        // A row opens the team's page; back returns to the team list, not the flow's step before it.
        main.findViewById<RecyclerView>(R.id.teamList).getChildAt(0).performClick()
        StartApp.idle(5000) { StartApp.nav(main).currentDestination?.id == R.id.teamDetailFragment }
        assertEquals(R.id.teamDetailFragment, StartApp.nav(main).currentDestination?.id)
        // Back from the team page goes to the list step, not the splash before it.
        backTo(main, R.id.onboardingJoinTeam)
        // A team joined from its page moves the flow on; back from the next step returns to the team list.
        StartApp.idle(5000) { main.findViewById<RecyclerView>(R.id.teamList)?.childCount == 2 }
        main.findViewById<RecyclerView>(R.id.teamList).getChildAt(0).performClick()
        StartApp.idle(8000) { shown(main).any { it.startsWith("Ann") || it.startsWith("Cat") } }
        // Joins from the team page: the header's title, then confirm.
        main.findViewById<View>(R.id.teamProfileHeader).findViewById<View>(R.id.title).performClick()
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Waits until the flow has left both the team page and the list.
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id !in listOf(R.id.teamDetailFragment, R.id.onboardingJoinTeam) }
        assertTrue(c.members[me.id]?.teamId != null)
        assertTrue(StartApp.nav(main).currentDestination?.id !in listOf(R.id.teamDetailFragment, R.id.onboardingJoinTeam))
        // Back from the step after the join returns to the list step.
        backTo(main, R.id.onboardingJoinTeam)
        // A new code join leaves the team just joined and starts again at the list.
        joinTeamStep(main, c)
        StartApp.idle(5000) { main.findViewById<RecyclerView>(R.id.teamList)?.childCount == 2 }
        // Submitting "har" narrows the list to Hares alone.
        main.findViewById<android.widget.SearchView>(R.id.searchView).setQuery("har", true)
        StartApp.idle(5000) { main.findViewById<RecyclerView>(R.id.teamList)?.childCount == 1 }
        val row = main.findViewById<RecyclerView>(R.id.teamList).getChildAt(0)
        assertTrue(shown(main).contains("Hares"))
        // The row's own button joins that team without opening its page.
        row.findViewById<View>(R.id.button).performClick()
        StartApp.idle(8000) { c.members[me.id]?.teamId == team.id }
        assertEquals(team.id, c.members[me.id]?.teamId)
        StartApp.idle(3000) { StartApp.nav(main).currentDestination?.id != R.id.onboardingJoinTeam }
        // Random joins one of the teams listed (the search narrows them to one).
        joinTeamStep(main, c)
        StartApp.idle(5000) { main.findViewById<RecyclerView>(R.id.teamList)?.childCount == 2 }
        main.findViewById<android.widget.SearchView>(R.id.searchView).setQuery("tort", true)
        StartApp.idle(5000) { main.findViewById<RecyclerView>(R.id.teamList)?.childCount == 1 }
        // Random picks from the listed teams; the search has left only Tortoises, so that is the
        // team joined.
        main.findViewById<View>(R.id.randomTeamButton).performClick()
        StartApp.idle(8000) { s.teams[c.members[me.id]?.teamId]?.name == "Tortoises" }
        assertEquals("Tortoises", s.teams[c.members[me.id]?.teamId]?.name)
        StartApp.idle(3000) { StartApp.nav(main).currentDestination?.id != R.id.onboardingJoinTeam }
        joinTeamStep(main, c)
        // Create opens the create screen, which is left twice below without saving.
        main.findViewById<View>(R.id.createTeamButton).performClick()
        StartApp.idle(0)
        assertEquals(R.id.createTeamFragment, StartApp.nav(main).currentDestination?.id)
        // Back, and the toolbar's arrow, return to the team list with no team.
        backTo(main, R.id.onboardingJoinTeam)
        main.findViewById<View>(R.id.createTeamButton).performClick()
        StartApp.idle(0)
        // The toolbar's navigation arrow is its first ImageButton child.
        page(main).findViewById<Toolbar>(R.id.toolbar).let { t -> (0 until t.childCount).map(t::getChildAt).first { it is ImageButton } }.performClick()
        StartApp.idle(0)
        assertEquals(R.id.onboardingJoinTeam, StartApp.nav(main).currentDestination?.id)
        // Leaving the create screen created no team, and the code join before it cleared the
        // earlier one.
        assertEquals(null, c.members[me.id]?.teamId)
        main.findViewById<View>(R.id.createTeamButton).performClick()
        StartApp.idle(0)
        // The open/closed line: closed until open is chosen in its dialog.
        val choice = main.findViewById<TextView>(R.id.choiceText)
        // A new team starts closed.
        assertEquals(main.getString(R.string.team_closed), choice.text.toString())
        choice.performClick()
        StartApp.idle(0)
        // The open option is part of the dialog's own layout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.team_open_option).performClick()
        StartApp.idle(0)
        assertEquals(main.getString(R.string.team_open), choice.text.toString())
        val name = main.findViewById<EditText>(R.id.teamNameInput)
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        name.setText("ab")
        toolbar.menu.performIdentifierAction(R.id.submit, 0)
        // The length check runs on submit and sets the field's error, which is read without
        // waiting.
        assertEquals(main.getString(R.string.team_name_length_error, 3, 50), name.error?.toString())
        main.findViewById<View>(R.id.uploadPhotoButton).performClick()
        // The picked photo goes with the new team.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(main))))
        StartApp.idle(0)
        name.setText("Owls United")
        toolbar.menu.performIdentifierAction(R.id.submit, 0)
        // Waits for a team with this name that lists the user as a member.
        StartApp.idle(8000) { s.teams.values.any { it.name == "Owls United" && me.id in it.members } }
        assertEquals("Owls United", s.teams[c.members[me.id]?.teamId]?.name)
        // Open was chosen in the dialog, so the team is stored as open.
        assertTrue(s.teams[c.members[me.id]?.teamId]!!.isOpen)
        // The image is waited for on its own, apart from the team.
        StartApp.idle(5000) { s.teams[c.members[me.id]?.teamId]?.image != null }
        assertTrue(s.teams[c.members[me.id]?.teamId]?.image != null)
    }

    @Test
    fun anEligibilityLinkPreviewsTheChallengeAndAcceptJoins() {
        val c = Challenge(newId(), s.publicArena.id, "Invite walk", "", 28, false, Days.today() - 1, Days.today() + 10, 0)
        s.challenges[c.id] = c
        val main = StartApp.signIn("ai24@example.com")
        // An eligibility-code link carries the challenge's invite token.
        openLink(main, "https://sync.example/invite?eligibilitycode=${c.inviteToken}")
        StartApp.idle(8000) { shown(main).contains("Invite walk") }
        assertEquals(R.id.acceptInviteFragment, StartApp.nav(main).currentDestination?.id)
        // Opening the preview does not join the challenge.
        assertFalse(me(main, "ai24@example.com").id in c.members)
        main.findViewById<View>(R.id.acceptInviteBtn).performClick()
        // Accepting joins and moves on to the challenge's onboarding.
        StartApp.idle(8000) { StartApp.nav(main).currentDestination?.id == R.id.challengeOnboardingV3 }
        assertTrue(me(main, "ai24@example.com").id in c.members)
        assertEquals(R.id.challengeOnboardingV3, StartApp.nav(main).currentDestination?.id)
    }

    @Test
    fun aTeamLinkJoinsThatTeamAtOnce() {
        val (c, team) = teamChallenge(user("ann24@example.com", "Ann"), "Larks")
        val main = StartApp.signIn("tl24@example.com")
        val me = me(main, "tl24@example.com")
        openLink(main, "https://sync.example/invite?teamid=${team.id}")
        // The invite screen shows at once, before the join completes.
        assertEquals(R.id.acceptInviteFragment, StartApp.nav(main).currentDestination?.id)
        // A team link needs no accept tap; the join to that team happens without one.
        StartApp.idle(8000) { c.members[me.id]?.teamId == team.id }
        assertEquals(team.id, c.members[me.id]?.teamId)
    }

    @Test
    fun aFailedInviteShowsTheDialogWhoseOkFinishes() {
        val main = StartApp.signIn("af24@example.com")
        // A wrong eligibility code: its preview names no challenge.
        openLink(main, "https://sync.example/invite?eligibilitycode=no-such-code")
        // No challenge matches the code, so the join error shows.
        StartApp.idle(8000) { shown(main).contains(main.getString(R.string.join_code_error)) }
        assertTrue(shown(main).contains(main.getString(R.string.join_error)))
        // The dialog is dismissed rather than confirmed, so the activity stays for the next link.
        ShadowDialog.getLatestDialog().dismiss()
        // A team id that matches no team fails in the same way.
        openLink(main, "https://sync.example/invite?teamid=no-such-team")
        StartApp.idle(8000) { shown(main).contains(main.getString(R.string.join_code_error)) }
        assertTrue(shown(main).contains(main.getString(R.string.join_error)))
        // Confirming this dialog finishes the activity.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }
}
