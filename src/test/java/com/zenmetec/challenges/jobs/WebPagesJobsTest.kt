/*
 * Checks web content and the challenge options sheet under Robolectric. Home's help button opens
 * an embedded web page that back closes, and a MindfulEatWell challenge's check-in guide opens in
 * its own activity with a titled toolbar. Inviting teammates from the sheet shares a chooser whose
 * text holds the team invite link and the download link. Each test starts from
 * ChallengeDetailsJobsTest.openDetails, which signs a member in and opens a challenge of the given
 * type. It then taps views and waits with StartApp.idle before asserting on destinations, WebView
 * loads or started intents. Every test logs out afterwards.
 */
package com.zenmetec.challenges.jobs

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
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

/** Web pages and the challenge options sheet, from the signed-in start against the stand-in. */
@RunWith(StartApp.Runner::class)
class WebPagesJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    @After fun signOut() = runBlocking { SessionManager.logout() }

    @Test
    fun homesHelpOpensTheEmbeddedPageAndBackClosesIt() {
        // Home's list ends with the help button once the member has a challenge.
        val (main, _) = ChallengeDetailsJobsTest.openDetails("gus37@example.com", "c37", ChallengeType.Move, false)
        // Back from the details returns to home; the wait polls until its list has bound the Help
        // card.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(5000) { StartApp.card(main, "Help") != null }
        StartApp.card(main, "Help")!!.findViewById<Button>(R.id.list_help_button).performClick()
        StartApp.idle(0)
        assertEquals(R.id.webViewFragment, StartApp.nav(main).currentDestination!!.id)
        // The shadowed WebView only records the requested URL; nothing is fetched or rendered.
        assertEquals("https://www.company.example/help", shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Back from the web view fragment must pop to home rather than leave the activity.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(0)
        assertEquals(R.id.homeFragment, StartApp.nav(main).currentDestination!!.id)
    }

    @Test
    fun theCheckInGuideOpensWithItsTitleAndBackClosesIt() {
        // A running MindfulEatWell challenge's today section links its check-in guide.
        val (main, _) = ChallengeDetailsJobsTest.openDetails("hal37@example.com", "c37b", ChallengeType.MindfulEatWell, false)
        StartApp.idle(5000) { main.findViewById<View>(R.id.secondaryAction)?.isShown == true }
        main.findViewById<View>(R.id.secondaryAction).performClick()
        // The guide starts a separate activity, so its intent is captured and that activity is
        // built from the intent's class name.
        val started = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<android.app.Activity>, started).setup().get()

        assertEquals("https://docs.example/article/495-hunger-scale", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Learn more about the hunger scale", toolbar.title)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // Tapping the toolbar's navigation button, found as its ImageButton child, must finish the
        // page activity.
        assertTrue(page.isFinishing)
    }

    @Test
    fun inviteFromTheOptionsSheetSharesTheTeamLinkWithTheEligibilityCodeAndTheDownloadLink() {
        val state = StartApp.backendState()
        val (main, c) = ChallengeDetailsJobsTest.openDetails("ida38@example.com", "c38", ChallengeType.Move, true)
        state.findUser("ida38@example.com")!!.firstName = "Ida"
        // single() fails unless exactly one team belongs to c; its id must appear in the invite
        // link.
        val team = state.teams.values.single { it.challengeId == c.id }
        ChallengeDetailsJobsTest.openRanked(main, "Walkers")
        // The roster shows the team's members once the challenge's summary is in.
        StartApp.idle(5000) { StartApp.screen(main).contains("Ida") }

        main.findViewById<Button>(R.id.btnInviteTeammates).performClick()
        StartApp.idle(0)
        // The invite button opens a dialog, and its invite_team row starts a share chooser.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.invite_team).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent as EXTRA_INTENT; the one-argument
        // getParcelableExtra is deprecated on newer APIs.
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text doubles as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(text, text.contains("https://sync.example/invite?teamid=${team.id}&eligibilitycode=${c.inviteToken}"))
        assertTrue(text, text.contains("https://download.example/download"))
    }
}
