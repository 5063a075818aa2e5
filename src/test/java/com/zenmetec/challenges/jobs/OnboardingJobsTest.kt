package com.zenmetec.challenges.jobs

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.auth.SessionManager
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 15 (J7): challenge onboarding [25]. */
@RunWith(StartApp.Runner::class)
class OnboardingJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    private val s get() = StartApp.backendState()

    /** The session store outlives a test's application: each test starts signed out. */
    @Before fun signedOut() = runBlocking { SessionManager.getSessionDataStore().clearAllTokens() }

    private fun at(main: FragmentActivity) = StartApp.nav(main).currentDestination?.id

    /** Presses the shown screen's continue button (a view on most steps, Compose on the instructions). */
    private fun next(main: FragmentActivity) {
        val b = listOf(R.id.button_continue, R.id.button_continue_steps).mapNotNull { main.findViewById<View>(it) }.firstOrNull { it.isShown }
        if (b != null) b.performClick() else StartApp.tapText(main, "Continue")
        StartApp.idle(0)
    }

    @Test
    fun aMindfulEatWellTeamChallengeRunsSplashInstructionsJoinTeamDataSourceAndEnds() {
        val c = Challenge(newId(), s.publicArena.id, "Eat well", "", 29, true, Days.today() - 1, Days.today() + 10, 0)
        s.challenges[c.id] = c
        s.join(c, s.signUp("ann25@example.com", "secret-1"), null, mapOf("team_name" to "Owls", "is_open" to true))
        val main = StartApp.signIn("ob25@example.com")
        StartApp.nav(main).navigate(R.id.joinChallengeFragment)
        StartApp.idle(0)
        main.findViewById<EditText>(R.id.code_input).apply { setText(c.inviteToken); onEditorAction(0) }
        StartApp.idle(8000) { at(main) == R.id.challengeOnboardingV3 }
        assertEquals(R.id.challengeOnboardingV3, at(main))
        next(main)
        for (header in listOf("Eat mindfully", "Track fruit", "Track vegetables", "Earn activity points", "Check in daily")) {
            assertEquals(R.id.onboardingInstructions, at(main))
            assertEquals(header, StartApp.screen(main).first())
            next(main)
        }
        assertEquals(R.id.onboardingJoinTeam, at(main))
        StartApp.idle(5000) { "Owls" in StartApp.screen(main) }
        main.findViewById<View>(R.id.randomTeamButton).performClick()
        StartApp.idle(8000) { at(main) != R.id.onboardingJoinTeam }
        assertEquals(s.teams.values.single { it.name == "Owls" }.id, c.members[s.findUser("ob25@example.com")!!.id]?.teamId)
        assertEquals(R.id.onboardingChooseStepsDataSource, at(main))
        next(main)
        // The end pops the flow's screens, back to the screen that started it.
        assertEquals(R.id.joinChallengeFragment, at(main))
    }
}
