/*
 * Drives the arena join flow, which runs in JoinArenaActivity, a separate activity with its own
 * navigation host, reached from home's drawer or from an invite link. joinScreen signs a user up
 * and in with arenas switched on in the DataStore, then taps the drawer's last row. joinFlow
 * catches the started intent, stops home as the phone would, and builds the flow activity from
 * that intent. Tests type into the id, invite code or e-mail step through submit, then read either
 * the current destination or the field's error text. After each test the session ends and the
 * arena flag is switched back off.
 */
package com.zenmetec.challenges.jobs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.SessionManager
import app.challenges3.dataStore
import com.google.android.material.textfield.TextInputLayout
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Arena
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.arena.JoinArenaActivity
import com.zenmetec.challenges.ui.deeplink.DeepLinkActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Join an arena by id or invite code, the errors of each step, the success screen. */
@RunWith(StartApp.Runner::class)
class JoinArenaTest {
    /**
     * Starts the backend once for the class; tests add arenas and challenges straight into its
     * state maps.
     */
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * Switches arenas off only when the test switched them on, so the DataStore flag does not
     * carry over into later tests.
     */
    @After fun signOut() { runBlocking { SessionManager.logout() }; if (arenasOn) arenasEnabled(false) }

    /**
     * Set by arenasEnabled so that the After hook knows whether it must undo the flag.
     */
    private var arenasOn = false
    /**
     * runBlocking waits for the DataStore edit, so the screens opened next read the new flag
     * value.
     */
    private fun arenasEnabled(on: Boolean) { arenasOn = on; runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[ArenaViewModel.arenaStateKey] = on } } }

    /**
     * The current test's home activity, kept here so that marked() and the restart in the first
     * test can reach it after the flow finishes.
     */
    private lateinit var home: MainActivity

    /** The controller that built [activity]: the phone stops home under the join flow's activity and starts it again after. */
    private fun lifecycle(activity: FragmentActivity) = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller")

    /** The join flow's own activity that [from] starts, on the screen that it opens. */
    private fun joinFlow(from: FragmentActivity): FragmentActivity {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured inside the
        // polled condition rather than read again afterwards.
        StartApp.idle(8000) { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        assertEquals(JoinArenaActivity::class.java.name, started?.component?.className)
        // Home is paused and stopped as it would be under the covering flow, so its later restart
        // and resume run its normal return path.
        lifecycle(from).pause().stop()
        // setup() takes the flow activity built from the captured intent through create, start and
        // resume; the idle then lets its first screen load.
        return Robolectric.buildActivity(JoinArenaActivity::class.java, started).setup().get().also { StartApp.idle(0) }
    }

    /**
     * The flow activity's primary navigation fragment is cast to its NavHostFragment to get the
     * flow's navigation controller.
     */
    private fun nav(flow: FragmentActivity) = (flow.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** Signs [email] in and opens the join screen from the arena drawer's footer, as a user does. */
    private fun joinScreen(email: String): FragmentActivity {
        // The backend must know the user before the app signs in.
        StartApp.backendState().signUp(email, "secret-1")
        arenasEnabled(true)
        home = StartApp.signIn(email) as MainActivity
        // Opens the drawer without animation, so its rows are laid out after a single idle.
        home.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        StartApp.idle(0)
        val list = home.findViewById<RecyclerView>(R.id.nav_view_list)
        // The drawer list's last child is the footer entry that starts the join flow.
        list.getChildAt(list.childCount - 1).performClick()
        val main = joinFlow(home)
        assertEquals(R.id.joinArenaIdFragment, nav(main).currentDestination?.id)
        return main
    }

    /**
     * Types the text, taps the button, then idles up to five seconds until done holds; callers
     * assert again after the wait.
     */
    private fun submit(main: FragmentActivity, input: Int, button: Int, text: String, done: () -> Boolean) {
        main.findViewById<EditText>(input).setText(text)
        main.findViewById<View>(button).performClick()
        StartApp.idle(5000, done)
    }

    /**
     * The field layout's error as a string, or null while no error is shown; tests wait for it to
     * become non-null.
     */
    private fun error(main: FragmentActivity, layout: Int) = main.findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun aPublicArenaIdJoinsAndLetsGoReturnsHomeInIt() {
        val runners = Arena("runners", "Runners", null, 1, null).also { StartApp.backendState().arenas[it.id] = it }
        // A running challenge in the arena gives home something to show once the arena is
        // selected.
        Challenge(newId(), runners.id, "Runners Mile", "", 28, false, Days.today() - 1, Days.today() + 10, 0).also { StartApp.backendState().challenges[it.id] = it }
        val main = joinScreen("public@example.com")
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, runners.id) { nav(main).currentDestination?.id == R.id.joinArenaSuccessFragment }
        assertEquals(R.id.joinArenaSuccessFragment, nav(main).currentDestination?.id)
        assertTrue(StartApp.backendState().findUser("public@example.com")!!.id in runners.members)
        assertEquals(runners.id, selectedAfterJoin(runners))
        // The success button's label is matched in upper case, as it is displayed.
        StartApp.tapText(main, main.getString(R.string.letsgo).uppercase())
        // Let's go finishes the flow activity rather than navigating inside it.
        assertTrue(main.isFinishing)
        // Home, started again under the finished flow, shows the joined arena: its challenges, the header, and the closed drawer marks it.
        lifecycle(home).restart().resume()
        assertEquals(R.id.homeFragment, StartApp.nav(home).currentDestination?.id)
        StartApp.idle(8000) { "Runners Mile" in StartApp.screen(home) && marked() == listOf("Runners") }
        assertTrue("Runners Mile" in StartApp.screen(home))
        // The arena header is the last laid-out child of home's list, read as a TextView that
        // holds the arena name.
        val header = home.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) }.last()
        assertEquals("Runners", (header as TextView).text.toString())
        assertFalse(home.findViewById<DrawerLayout>(R.id.drawer).isOpen)
        assertEquals(listOf("Runners"), marked())
    }

    @Test
    fun theArenaWelcomeClosesOnItsCloseButton() {
        StartApp.backendState().signUp("welcome@example.com", "secret-1")
        arenasEnabled(true)
        home = StartApp.signIn("welcome@example.com") as MainActivity
        home.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        StartApp.idle(5000) { home.supportFragmentManager.findFragmentByTag("welcomeToArenas") != null }
        val welcome = home.supportFragmentManager.findFragmentByTag("welcomeToArenas") as DialogFragment
        // Flattens the Compose semantics tree depth first, so the first node that has a click
        // action can be found.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // The dialog's view holds a Compose root as its first child; the first clickable node is
        // invoked directly as the close button.
        nodes(((welcome.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idle(0)
        assertNull(home.supportFragmentManager.findFragmentByTag("welcomeToArenas"))
    }

    /** The arenas that home's drawer marks as selected. */
    private fun marked() = home.findViewById<RecyclerView>(R.id.nav_view_list).let { list -> (0 until list.childCount).map(list::getChildAt) }
        .filter { it.findViewById<View>(R.id.header_check)?.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.header_arrow).text.toString() }

    /**
     * The arena that the success screen stored as selected, once it has: its store write runs on the main thread, which
     * the blocking sign-out after each test would hold.
     */
    private fun selectedAfterJoin(arena: Arena): String? {
        // Reads the selected arena id straight from the DataStore; each call takes a fresh
        // snapshot.
        fun stored() = runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[arenadata.ArenaKeys.selectedArenaKey] }
        StartApp.idle(5000) { stored() == arena.id }
        return stored()
    }

    /** Submits a private [arena]'s id and accepts the dialog that asks for its code. */
    private fun toCodeStep(main: FragmentActivity, arena: Arena) {
        // The auth dialog is a child of the current flow fragment, found by its tag; it is null
        // until the backend has answered the id submit.
        fun auth() = (main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("JoinArenaAuthDialog") as? DialogFragment)?.dialog as? AlertDialog
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, arena.id) { auth() != null }
        // Accepting the dialog moves the flow on to the invite code step.
        auth()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.idle(0)
        assertEquals(R.id.joinArenaInviteCodeFragment, nav(main).currentDestination?.id)
    }

    @Test
    fun aPrivateArenaAsksForItsCodeAndABadCodeShowsItsError() {
        val club = Arena("club", "Club", null, 2, null).also { StartApp.backendState().arenas[it.id] = it }
        val main = joinScreen("private@example.com")
        toCodeStep(main, club)
        // A wrong code keeps the flow on the code step and shows the invalid code error in its
        // field.
        submit(main, R.id.join_arena_invite_input, R.id.join_arena_invite_submit, "nope") { error(main, R.id.join_arena_invite_input_layout) != null }
        assertEquals(main.getString(R.string.invite_error_invalid_code), error(main, R.id.join_arena_invite_input_layout))
        // The arena's own inviteId then completes the join on the same step.
        submit(main, R.id.join_arena_invite_input, R.id.join_arena_invite_submit, club.inviteId) { nav(main).currentDestination?.id == R.id.joinArenaSuccessFragment }
        assertEquals(R.id.joinArenaSuccessFragment, nav(main).currentDestination?.id)
        assertEquals(club.id, selectedAfterJoin(club))
    }

    @Test
    fun eachRefusedJoinShowsItsOwnMessage() {
        val state = StartApp.backendState()
        // Limited to one country, so this user is refused with the location message already at the
        // id step.
        val french = Arena("french", "French", null, 1, null).also { it.countries = setOf("FR"); state.arenas[it.id] = it }
        // A teamId belonging to another team makes the first pass of the loop below fail with the
        // single team message.
        val team = Arena("team", "Team", null, 2, null).also { it.teamId = "other-team"; state.arenas[it.id] = it }
        val main = joinScreen("refused@example.com")
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, french.id) { error(main, R.id.join_arena_id_input_layout) != null }
        assertEquals(main.getString(R.string.join_arena_location), error(main, R.id.join_arena_id_input_layout))
        toCodeStep(main, team)
        // The arena's rules change between tries; each refusal shows its own message on the code step.
        for ((rule, message) in listOf<Pair<() -> Unit, Int>>(
            {} to R.string.invite_error_single_team,
            { team.teamId = null; team.countries = setOf("FR") } to R.string.invite_error_bad_location,
            { team.countries = emptySet(); team.members += state.findUser("refused@example.com")!!.id } to R.string.invite_error_joined)) {
            // Each rule changes the shared team arena before the same code is submitted again,
            // first clearing the restriction the previous pass set.
            rule()
            // Waits for this pass's own message rather than any error, because the previous pass
            // left its error showing.
            submit(main, R.id.join_arena_invite_input, R.id.join_arena_invite_submit, team.inviteId) { error(main, R.id.join_arena_invite_input_layout) == main.getString(message) }
            assertEquals(main.getString(message), error(main, R.id.join_arena_invite_input_layout))
        }
    }

    @Test
    fun anExpiredArenaShowsItsError() {
        val main = joinScreen("expired@example.com")
        // The condition holds at once, so the error is read right after the first idle.
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, "4215f7b5335711ec9022bfd2ccf15d7d") { true }
        assertEquals(main.getString(R.string.join_arena_expired), error(main, R.id.join_arena_id_input_layout))
    }

    @Test
    fun anInviteLinkIsRoutedThroughTheEmailStep() {
        val club = Arena("guild", "Guild", null, 2, null).also { StartApp.backendState().arenas[it.id] = it }
        StartApp.backendState().signUp("routed@example.com", "secret-1")
        // Finishing home lets the link start a fresh home, while the signed-in session stays.
        StartApp.signIn("routed@example.com").finish()
        // The link opens the app, whose home hands it to the routing screen; that starts the join flow on the e-mail step.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://sync.example/arena?arenaId=${club.id}&inviteCode=${club.inviteId}"))
        // The link's view intent goes to DeepLinkActivity, which starts home with the intent
        // captured below.
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        var next: Intent? = null
        StartApp.idle(5000) { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val main = joinFlow(home)
        // A link-started flow opens on the e-mail step instead of the id step.
        assertEquals(R.id.joinArenaEmailFragment, nav(main).currentDestination?.id)
        assertEquals(R.id.homeFragment, StartApp.nav(home).currentDestination?.id)
        // The step names the invite's arena, and the typed address goes with the join.
        StartApp.idle(5000) { "Guild" in StartApp.screen(main) }
        assertTrue("Guild" in StartApp.screen(main))
        // The checkbox is ticked before the address is submitted.
        main.findViewById<CheckBox>(R.id.join_arena_email_checkbox).isChecked = true
        submit(main, R.id.join_arena_email_input, R.id.join_arena_email_submit, "routed@work.example") { nav(main).currentDestination?.id == R.id.joinArenaSuccessFragment }
        val user = StartApp.backendState().findUser("routed@example.com")!!.id
        assertTrue(user in club.members)
        // The typed address is stored on the arena, keyed by the user's id.
        assertEquals("routed@work.example", club.invitedEmails[user])
        assertEquals(club.id, selectedAfterJoin(club))
    }
}
