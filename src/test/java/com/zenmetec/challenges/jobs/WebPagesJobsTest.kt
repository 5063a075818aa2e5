package com.zenmetec.challenges.jobs

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.challenges.di.EmbeddedWebViewDirections
import app.challenges.di.TeamDetailDirections
import app.challenges.di.WebViewActivityDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 13 (J5): web pages [37] and the challenge options sheet [38], from the signed-in start against the stand-in. */
@RunWith(StartApp.Runner::class)
class WebPagesJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    @After fun signOut() = runBlocking { SessionManager.logout() }

    @Test
    fun anEmbeddedPageShowsItsTitleAndBackClosesIt() {
        val main = StartApp.signIn("gus37@example.com")
        StartApp.nav(main).navigate(EmbeddedWebViewDirections("https://www.company.example/help", "Help"))
        StartApp.idle(0)
        assertEquals("https://www.company.example/help", shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Help", main.findViewById<Toolbar>(R.id.toolbar).title)

        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(0)
        assertEquals(R.id.homeFragment, StartApp.nav(main).currentDestination!!.id)
    }

    @Test
    fun aHelpPageOpensWithItsTitleAndBackClosesIt() {
        val main = StartApp.signIn("hal37@example.com")
        StartApp.nav(main).navigate(WebViewActivityDirections("https://docs.example/article/495-hunger-scale", "Hunger scale"))
        val started = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<android.app.Activity>, started).setup().get()

        assertEquals("https://docs.example/article/495-hunger-scale", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Hunger scale", toolbar.title)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun inviteFromTheOptionsSheetSharesTheTeamLinkWithTheEligibilityCodeAndTheDownloadLink() {
        val state = StartApp.backendState()
        val main = StartApp.signIn("ida38@example.com")
        val me = state.findUser("ida38@example.com")!!.apply { firstName = "Ida" }
        val c = Challenge("c38", "public", "Team steps", "", 28, true, Days.today(), Days.today() + 20, me.id).also { state.challenges[it.id] = it }
        state.join(c, me, null, mapOf("team_name" to "Striders"))
        val team = state.teams.values.single { it.challengeId == c.id }
        StartApp.nav(main).navigate(TeamDetailDirections(team.id, ChallengeType.Move, c.id, c.name, false, null))
        // The roster shows the team's members once the challenge's summary is in.
        StartApp.idle(5000) { StartApp.screen(main).contains("Ida") }

        main.findViewById<Button>(R.id.btnInviteTeammates).performClick()
        StartApp.idle(0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.invite_team).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://sync.example/invite?teamid=${team.id}&eligibilitycode=${c.inviteToken}"))
        assertTrue(text, text.contains("https://download.example/download"))
    }
}
