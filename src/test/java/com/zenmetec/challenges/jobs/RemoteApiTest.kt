/*
 * Runs the app's own account session and challenge repository, taken from the application's
 * generated component, against the backend state. Bob is created, joined and given points directly
 * in that state. Ann acts only through the app: she signs up, joins, submits two days of inputs
 * and reads the leaderboard one entry per page, using the cursor each page returns.
 */
package com.zenmetec.challenges.jobs

import app.challenges.di.ApplicationModule
import com.zenmetec.challenges.ChallengesApp
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.data.Input
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The program's own session and repositories against the stand-in: sign up, join, two days of inputs, a ranked leaderboard. */
@RunWith(StartApp.Runner::class)
class RemoteApiTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    @Test
    fun signUpJoinSubmitTwoDaysAndReadTheRankedLeaderboard() = runBlocking {
        val state = StartApp.backendState()
        val bob = state.signUp("bob@example.com", "secret-1")
        val today = Days.today()
        val c = Challenge("c-eat", "public", "Eat well", "", 27, false, today - 1, today + 6, bob.id)
        state.challenges[c.id] = c
        state.join(c, bob, null, null)
        // Bob's two days carry 2.0 each, 4 points in total.
        bob.inputs["meal_points"] = mutableMapOf(today - 1 to (2.0 to null), today to (2.0 to null))

        // The generated component is cast to ApplicationModule to reach its providers.
        val module = (RuntimeEnvironment.getApplication() as ChallengesApp).generatedComponent() as ApplicationModule
        // Signing up through the app session makes Ann the user behind the repository calls that
        // follow.
        module.accountSessionProvider.get().signUp("ann@example.com", "secret-1")
        val challenges = module.challengeRepositoryProvider.get()
        // getOrThrow turns a failed Result into a test failure.
        assertEquals(c.id, challenges.joinChallenge(c.id, null, null).getOrThrow().id)
        // Ann's 3.0 and 2.0 give her 5 points, one more than Bob.
        val inputs = mutableListOf(Input(today - 1, 3.0, 3.0), Input(today, 2.0, 2.0))
        assertTrue(challenges.submitInputs(mapOf("meal_points" to inputs)).getOrThrow())

        // Ann's 5 points rank above Bob's 4, one to a page.
        val first = challenges.fetchChallengeProgress(c.id, 1, "").getOrThrow()
        assertEquals(listOf("ann@example.com", 5, 1), first.overall.single().let { listOf(it.name, it.score!!.score, it.score!!.rank) })
        // The first page's cursor fetches the next entry, Bob at rank 2.
        val second = challenges.fetchChallengeProgress(c.id, 1, first.cursor).getOrThrow()
        assertEquals(listOf("bob@example.com", 4, 2), second.overall.single().let { listOf(it.name, it.score!!.score, it.score!!.rank) })
    }
}
