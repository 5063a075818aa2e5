package com.zenmetec.challenges.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.SessionManager
import app.challenges3.dataStore
import com.google.android.material.textfield.TextInputLayout
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Arena
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Issue 18 (J10): join an arena by id or invite code, the errors of each step, the success screen [28]. */
@RunWith(StartApp.Runner::class)
class JoinArenaTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    @After fun signOut() { runBlocking { SessionManager.logout() }; if (arenasOn) arenasEnabled(false) }

    private var arenasOn = false
    private fun arenasEnabled(on: Boolean) { arenasOn = on; runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[ArenaViewModel.arenaStateKey] = on } } }

    /** Signs [email] in and opens the join screen from the arena drawer's footer, as a user does. */
    private fun joinScreen(email: String): MainActivity {
        StartApp.backendState().signUp(email, "secret-1")
        arenasEnabled(true)
        val main = StartApp.signIn(email) as MainActivity
        main.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        StartApp.idle(0)
        val list = main.findViewById<RecyclerView>(R.id.nav_view_list)
        list.getChildAt(list.childCount - 1).performClick()
        StartApp.idle(0)
        assertEquals(R.id.joinArenaIdFragment, StartApp.nav(main).currentDestination?.id)
        return main
    }

    private fun submit(main: MainActivity, input: Int, button: Int, text: String, done: () -> Boolean) {
        main.findViewById<EditText>(input).setText(text)
        main.findViewById<View>(button).performClick()
        StartApp.idle(5000, done)
    }

    private fun error(main: MainActivity, layout: Int) = main.findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun aPublicArenaIdJoinsAndLetsGoFinishes() {
        val runners = Arena("runners", "Runners", null, 1, null).also { StartApp.backendState().arenas[it.id] = it }
        val main = joinScreen("public@example.com")
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, runners.id) { StartApp.nav(main).currentDestination?.id == R.id.joinArenaSuccessFragment }
        assertEquals(R.id.joinArenaSuccessFragment, StartApp.nav(main).currentDestination?.id)
        assertTrue(StartApp.backendState().findUser("public@example.com")!!.id in runners.members)
        StartApp.tapText(main, main.getString(R.string.letsgo).uppercase())
        assertTrue(main.isFinishing)
    }

    /** Submits a private [arena]'s id and accepts the dialog that asks for its code. */
    private fun toCodeStep(main: MainActivity, arena: Arena) {
        fun auth() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.findFragmentByTag("JoinArenaAuthDialog") as? DialogFragment)?.dialog as? AlertDialog
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, arena.id) { auth() != null }
        auth()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.idle(0)
        assertEquals(R.id.joinArenaInviteCodeFragment, StartApp.nav(main).currentDestination?.id)
    }

    @Test
    fun aPrivateArenaAsksForItsCodeAndABadCodeShowsItsError() {
        val club = Arena("club", "Club", null, 2, null).also { StartApp.backendState().arenas[it.id] = it }
        val main = joinScreen("private@example.com")
        toCodeStep(main, club)
        submit(main, R.id.join_arena_invite_input, R.id.join_arena_invite_submit, "nope") { error(main, R.id.join_arena_invite_input_layout) != null }
        assertEquals(main.getString(R.string.invite_error_invalid_code), error(main, R.id.join_arena_invite_input_layout))
        submit(main, R.id.join_arena_invite_input, R.id.join_arena_invite_submit, club.inviteId) { StartApp.nav(main).currentDestination?.id == R.id.joinArenaSuccessFragment }
        assertEquals(R.id.joinArenaSuccessFragment, StartApp.nav(main).currentDestination?.id)
    }

    @Test
    fun eachRefusedJoinShowsItsOwnMessage() {
        val state = StartApp.backendState()
        val french = Arena("french", "French", null, 1, null).also { it.countries = setOf("FR"); state.arenas[it.id] = it }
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
            rule()
            submit(main, R.id.join_arena_invite_input, R.id.join_arena_invite_submit, team.inviteId) { error(main, R.id.join_arena_invite_input_layout) == main.getString(message) }
            assertEquals(main.getString(message), error(main, R.id.join_arena_invite_input_layout))
        }
    }

    @Test
    fun anExpiredArenaShowsItsError() {
        val main = joinScreen("expired@example.com")
        submit(main, R.id.join_arena_id_input, R.id.join_arena_id_submit, "4215f7b5335711ec9022bfd2ccf15d7d") { true }
        assertEquals(main.getString(R.string.join_arena_expired), error(main, R.id.join_arena_id_input_layout))
    }

    @Test
    fun anInviteRoutedByLinkGoesThroughTheEmailStep() {
        val club = Arena("guild", "Guild", null, 2, null).also { StartApp.backendState().arenas[it.id] = it }
        val main = joinScreen("routed@example.com")
        // No control opens the routing screen: an arena invite link hands it the arena id and the invite.
        StartApp.nav(main).navigate(R.id.joinArenaDeepLinkRoutingFragment, bundleOf("arena_id" to club.id, "invite_code" to club.inviteId))
        StartApp.idle(0)
        assertEquals(R.id.joinArenaEmailFragment, StartApp.nav(main).currentDestination?.id)
        main.findViewById<CheckBox>(R.id.join_arena_email_checkbox).isChecked = true
        submit(main, R.id.join_arena_email_input, R.id.join_arena_email_submit, "routed@example.com") { StartApp.nav(main).currentDestination?.id == R.id.joinArenaSuccessFragment }
        assertTrue(StartApp.backendState().findUser("routed@example.com")!!.id in club.members)
    }
}
