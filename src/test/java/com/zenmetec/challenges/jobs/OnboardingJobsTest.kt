package com.zenmetec.challenges.jobs

import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.auth.SessionManager
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.accounts.Account
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.fitness.FitnessOptions
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Challenge onboarding. */
@RunWith(StartApp.Runner::class)
class OnboardingJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * Read through a getter, so each use gets the backend state that is current at that moment.
     */
    private val s get() = StartApp.backendState()

    /** The session store outlives a test's application: each test starts signed out. */
    @Before fun signedOut() {
        // Clears every stored token so the test's sign-in starts from none.
        runBlocking { SessionManager.getSessionDataStore().clearAllTokens() }
        zbn.zbc(RuntimeEnvironment.getApplication()).zbd()
    }

    private fun at(main: FragmentActivity) = StartApp.nav(main).currentDestination?.id

    /** Presses the shown screen's continue button (a view on most steps, Compose on the instructions). */
    private fun next(main: FragmentActivity) {
        // Picks the first of the two continue buttons that is actually shown; when neither is
        // shown, it taps the text "Continue".
        val b = listOf(R.id.button_continue, R.id.button_continue_steps).mapNotNull { main.findViewById<View>(it) }.firstOrNull { it.isShown }
        if (b != null) b.performClick() else StartApp.tapText(main, "Continue")
        // Runs pending main-looper work so the next destination is in place before the caller
        // asserts.
        StartApp.idle(0)
    }

    @Test
    fun aMindfulEatWellTeamChallengeRunsSplashInstructionsJoinTeamDataSourceAndEnds() {
        // Type 29 with teams on, open since yesterday; creator 0 is no signed-up user.
        val c = Challenge(newId(), s.publicArena.id, "Eat well", "", 29, true, Days.today() - 1, Days.today() + 10, 0)
        s.challenges[c.id] = c
        // Another user joins first and creates an open team named Owls, the only team to join.
        s.join(c, s.signUp("ann25@example.com", "secret-1"), null, mapOf("team_name" to "Owls", "is_open" to true))
        val main = joinByCode("ob25@example.com", c)
        next(main)
        // Each instruction step must show its header as the first text on screen, in this order.
        for (header in listOf("Eat mindfully", "Track fruit", "Track vegetables", "Earn activity points", "Check in daily")) {
            assertEquals(R.id.onboardingInstructions, at(main))
            assertEquals(header, StartApp.screen(main).first())
            next(main)
        }
        assertEquals(R.id.onboardingJoinTeam, at(main))
        StartApp.idle(5000) { "Owls" in StartApp.screen(main) }
        // With Owls as the only team, a random join must put the user on it.
        main.findViewById<View>(R.id.randomTeamButton).performClick()
        StartApp.idle(8000) { at(main) != R.id.onboardingJoinTeam }
        assertEquals(s.teams.values.single { it.name == "Owls" }.id, c.members[s.findUser("ob25@example.com")!!.id]?.teamId)
        assertEquals(R.id.onboardingChooseStepsDataSource, at(main))
        next(main)
        ended(main, c)
    }

    /** The end: the flow's screens are gone and the challenge shows, with home under it. */
    private fun ended(main: FragmentActivity, c: Challenge) {
        StartApp.idle(8000) { at(main) == R.id.challengeDetailsFragment }
        assertEquals(R.id.challengeDetailsFragment, at(main))
        assertEquals(c.id, StartApp.nav(main).currentBackStackEntry!!.arguments!!.getString("challenge_id"))
        assertEquals(R.id.homeFragment, StartApp.nav(main).previousBackStackEntry!!.destination.id)
    }

    /** Joins challenge [c] by its code as [email]; the flow's splash shows. */
    private fun joinByCode(email: String, c: Challenge): FragmentActivity {
        // Registers the challenge so that its invite code resolves.
        s.challenges[c.id] = c
        val main = StartApp.signIn(email)
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.joinChallengeFragment, 0) // home's "Join with a code"
        StartApp.idle(0)
        // Enters the invite token and fires the editor action, which submits the code.
        main.findViewById<EditText>(R.id.code_input).apply { setText(c.inviteToken); onEditorAction(0) }
        StartApp.idle(8000) { at(main) == R.id.challengeOnboardingV3 }
        assertEquals(R.id.challengeOnboardingV3, at(main))
        return main
    }

    @Test
    fun aTotalWellnessChallengeRunsSplashFitPointsFruitAndVegLoseItRequiredVerifyAndEnds() {
        val c = Challenge(newId(), s.publicArena.id, "Well", "", 27, false, Days.today() - 1, Days.today() + 10, 0)
        val main = joinByCode("tw25@example.com", c)
        next(main)
        assertEquals(R.id.onboardingConnectGoogleFit, at(main))
        // Connect: the phone's sign-in host grants the Fit scopes, and the flow moves on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        main.findViewById<View>(R.id.google_fit_enable_button).performClick()
        // The connect button must have started an activity for a result; it is kept so its result
        // can be delivered.
        val request = shadowOf(main).nextStartedActivityForResult!!
        val fit = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as GoogleFitConnectFragment
        // Reads the scopes implied by the Fit manager's options, the ones the flow asks for.
        val scopes = (fit.googleFitManager.optionsExtension.value as FitnessOptions).impliedScopes!!
        // Builds a signed-in account that holds all those scopes, giving the first one on its own
        // and the whole list as the rest.
        zbn.zbc(main).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.fromAccountAndScopes(Account("fit@example.com", "com.google"), scopes[0], *scopes.toTypedArray()))
        // Returns RESULT_OK to the waiting request, after which the flow moves past the connect
        // step.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        StartApp.idle(0)
        assertEquals(R.id.onboardingActivityPoints, at(main))
        next(main)
        assertEquals(R.id.onboardingFruitAndVeg, at(main))
        next(main)
        assertEquals(R.id.onboardingLoseItRequired, at(main))
        main.findViewById<View>(R.id.button_1).performClick()
        // The first button opens a link whose data ends with the partner app's id.
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().endsWith("id=com.zenmetec.loseit"))
        // The second button continues to the step that verifies syncing.
        main.findViewById<View>(R.id.button_2).performClick()
        StartApp.idle(0)
        assertEquals(R.id.onboardingVerifyLoseItSyncing, at(main))
        next(main)
        ended(main, c)
        // A second run skips the explanations seen; Fit, ready now, is the steps source to choose; the
        // partner app is still required.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(3000) { at(main) == R.id.homeFragment }
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.joinChallengeFragment, 0)
        StartApp.idle(0)
        main.findViewById<EditText>(R.id.code_input).apply { setText(c.inviteToken); onEditorAction(0) }
        StartApp.idle(8000) { at(main) == R.id.challengeOnboardingV3 }
        // From the splash, the explanations seen before are skipped, so Continue goes straight to
        // choosing the steps source.
        next(main)
        assertEquals(R.id.onboardingChooseStepsDataSource, at(main))
        // The steps Continue button becomes enabled only after the source is ready, so the test
        // waits for it.
        StartApp.idle(3000) { main.findViewById<View>(R.id.button_continue_steps).isEnabled }
        next(main)
        assertEquals(R.id.onboardingLoseItRequired, at(main))
    }

    @Test
    fun aMindfulnessChallengeRunsSplashAndFourInstructionsBackOneStepAndEnds() {
        val c = Challenge(newId(), s.publicArena.id, "Calm", "", 30, false, Days.today() - 1, Days.today() + 10, 0)
        val main = joinByCode("mf25@example.com", c)
        next(main)
        // Four instruction headers, each expected first on screen.
        for (header in listOf("Check in daily", "Name your emotions", "Guided imagery", "Journaling")) {
            assertEquals(header, StartApp.screen(main).first())
            next(main)
            // Back on an instruction step goes back one step, and Continue comes here again.
            if (header == "Check in daily") {
                main.onBackPressedDispatcher.onBackPressed()
                StartApp.idle(0)
                assertEquals(header, StartApp.screen(main).first())
                next(main)
            }
        }
        // The app's catalog lists no Mindfulness challenge, so the fresh home has none to open.
        assertEquals(R.id.homeFragment, at(main))
        // Apart from the graph's root entry, the back stack holds only home, so no onboarding
        // screen is left under it.
        assertEquals(1, StartApp.nav(main).currentBackStack.value.count { it.destination.id != R.id.nav_graph })
    }

    @Test
    fun backFromTheSplashCancelsToHome() {
        val main = joinByCode("back25@example.com", Challenge(newId(), s.publicArena.id, "Calm", "", 30, false, Days.today() - 1, Days.today() + 10, 0))
        // Back on the splash leaves the flow at once.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(0)
        assertEquals(R.id.homeFragment, at(main))
        assertEquals(false, (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? OnboardingFragment)?.onboardingManager?.isActive)
    }
}
