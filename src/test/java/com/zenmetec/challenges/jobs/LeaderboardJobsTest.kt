package com.zenmetec.challenges.jobs

import androidx.navigation.fragment.FragmentNavigator
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The leaderboard (ranked pages, previous and next, a user row, "find participant") and the team search it opens. */
@RunWith(StartApp.Runner::class)
class LeaderboardJobsTest {
    /**
     * Runs once before any test in the class, so all tests share one backend.
     */
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * The session store outlives a test, so logging out here keeps one test's user from leaking
     * into the next.
     */
    @After fun signOut() = runBlocking { SessionManager.logout() }

    @Test
    fun leaderboardPagesRowsAndSearchLink() {
        // The final false asks for a challenge without teams, which is why the user rows, not team
        // rows, are paged below.
        val (main, c) = ChallengeDetailsJobsTest.openDetails("lead1@example.com", "c101", ChallengeType.TotalWellness, false)
        val s = StartApp.backendState()
        // Gives participant Pi exactly i meal points today, so P24 ranks first with 24 and P1 last
        // with 1; with the viewer this makes 25 participants.
        for (i in 1..24) s.signUp("p$i@example.com", "secret-1").also { it.firstName = "P$i"; s.join(c, it, null, null) }
            .inputs["meal_points"] = mutableMapOf(Days.today() to (i.toDouble() to null))
        ChallengeDetailsJobsTest.tapRow(main, "Leaderboard")
        // Finds the leaderboard as the nav host's primary fragment, so the test can read its view
        // model and binding directly.
        val f = main.supportFragmentManager.let { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ChallengeLeaderboardFragment }
        // The screen is read only after the view model has published a status, because the rows
        // are empty until then.
        StartApp.idle(5000) { f.viewModel.status.value != null }
        val page1 = StartApp.screen(main)
        // The first page shows the count and the top row and offers Next but no Previous.
        assertTrue(page1.containsAll(listOf("25 participants", "P24", "24 points", "Next")) && "Previous" !in page1)

        f.binding.nextPageButton.performClick()
        StartApp.idle(5000) { "P1" in StartApp.screen(main) }
        // 20 per page: the second page holds the last five, the viewer tied at 20th with P5.
        assertEquals(listOf("lead1@example.com", "P4", "P3", "P2", "P1"), f.viewModel.status.value!!.overall.map { it.name })
        // Going back must bring P24 into view again.
        f.binding.previousPageButton.performClick()
        StartApp.idle(5000) { "P24" in StartApp.screen(main) }

        (f.binding.leaderboardList.getChildAt(0) ?: f.binding.teamsList.getChildAt(0)).performClick()
        StartApp.idle(3000)
        assertEquals("UserDetailFragment", (StartApp.nav(main).currentDestination as FragmentNavigator.Destination).className.substringAfterLast('.'))
        StartApp.nav(main).popBackStack()
        StartApp.idle(3000)
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ChallengeLeaderboardFragment).binding.teamsLink.performClick()
        StartApp.idle(3000)
        assertEquals(R.id.teamSearchFragment, StartApp.nav(main).currentDestination!!.id)
        // A query lists the matching participants; clearing it empties the list.
        val search = main.findViewById<android.widget.SearchView>(R.id.searchView)
        val results = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        search.setQuery("P2", true)
        // Waits for the adapter to hold results, since the search answers asynchronously.
        StartApp.idle(5000) { (results.adapter?.itemCount ?: 0) > 0 }
        // P2 and P20..P24.
        assertEquals(6, results.childCount)
        // Passing false sets the text without submitting, and the empty query must still clear the
        // results.
        search.setQuery("", false)
        StartApp.idle(500)
        assertEquals(0, results.adapter!!.itemCount)
        // A person's row shows the name and opens the person's details.
        search.setQuery("P24", true)
        // The wait ends once exactly one row is laid out, which a query of "P24" should give.
        StartApp.idle(5000) { results.childCount == 1 }
        assertTrue("P24" in StartApp.screen(main))
        results.getChildAt(0).performClick()
        StartApp.idle(3000)
        assertEquals("UserDetailFragment", (StartApp.nav(main).currentDestination as FragmentNavigator.Destination).className.substringAfterLast('.'))
    }

    @Test
    fun teamRowOpensTeamDetail() {
        // The final true asks for a team challenge, so the details come with one team that the
        // viewer is in.
        val (main, c) = ChallengeDetailsJobsTest.openDetails("lead2@example.com", "c102", ChallengeType.Move, true)
        val s = StartApp.backendState()
        // The call to single fails the test unless this challenge has exactly one team.
        val team = s.teams.values.single { it.challengeId == c.id }
        // Both new users join that same team, giving a roster of three.
        for (n in listOf("Wes", "Xia")) s.join(c, s.signUp("$n@example.com", "secret-1").apply { firstName = n }, team.id, null)
        ChallengeDetailsJobsTest.tapRow(main, "Leaderboard")
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ChallengeLeaderboardFragment
        // Waits for both the team rows and the status, because the paging check below reads the
        // finished screen.
        StartApp.idle(5000) { f.binding.teamsList.childCount > 0 && f.viewModel.status.value != null }
        // A board of one page shows no paging buttons.
        assertTrue(StartApp.screen(main).none { it == "Previous" || it == "Next" })
        f.binding.teamsList.getChildAt(0).performClick()
        // The team detail screen counts as loaded only once it shows the text "Walkers" and the
        // destination has changed.
        StartApp.idle(5000) { "Walkers" in StartApp.screen(main) && StartApp.nav(main).currentDestination?.id == R.id.teamDetailFragment }
        assertEquals(R.id.teamDetailFragment, StartApp.nav(main).currentDestination!!.id)
        // The team detail receives the tapped team's id under the team_id argument.
        assertEquals(team.id, StartApp.nav(main).currentBackStackEntry!!.arguments!!.getString("team_id"))
        assertTrue("Walkers" in StartApp.screen(main))
        // The whole roster, and the team's log.
        StartApp.idle(5000) { StartApp.screen(main).any { it.startsWith("Xia") } }
        // Names are matched by prefix because a roster row can carry more text after the name; the
        // viewer appears by email because no first name was set.
        assertTrue(StartApp.screen(main).toString(), listOf("lead2@example.com", "Wes", "Xia").all { n -> StartApp.screen(main).any { it.startsWith(n) } })
        main.findViewById<android.view.View>(R.id.btnTeamLog).performClick()
        StartApp.idle(0)
        // The log button loads the web log with both the team id and the challenge id in its
        // query, and the shadow WebView records the URL it was given.
        assertEquals("https://sync.example/web/challenges/log?teamid=${team.id}&challengeid=${c.id}",
            org.robolectric.Shadows.shadowOf(main.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        // The leaderboard's link searches the teams; a row opens its team, as the challenge's type (Move).
        repeat(2) { StartApp.nav(main).popBackStack(); StartApp.idle(3000) }
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ChallengeLeaderboardFragment).binding.teamsLink.performClick()
        StartApp.idle(3000)
        main.findViewById<android.widget.SearchView>(R.id.searchView).setQuery("walk", true)
        val results = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The query "walk" should match only the one team.
        StartApp.idle(5000) { results.childCount == 1 }
        assertTrue("Walkers" in StartApp.screen(main))
        results.getChildAt(0).performClick()
        StartApp.idle(5000) { StartApp.nav(main).currentDestination?.id == R.id.teamDetailFragment }
        assertEquals(team.id, StartApp.nav(main).currentBackStackEntry!!.arguments!!.getString("team_id"))
        // The team row also forwards the challenge's type, so the team detail knows this is a Move
        // challenge.
        assertEquals(ChallengeType.Move, StartApp.nav(main).currentBackStackEntry!!.arguments!!.getSerializable("challenge_type"))
    }
}
