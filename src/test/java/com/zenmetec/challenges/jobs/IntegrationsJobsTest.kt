/*
 * Drives the integrations screens through the signed-in app, against the backend started once for
 * the class. Each test signs a user in, walks the UI with clicks and idles, then checks both the
 * screen and the user's integration map in the backend state. The connect test follows the
 * authorization page by hand: it fetches the redirect URL, then hands that URL to the web view's
 * client so the app returns to the detail screen. The force sync test rewrites the user's
 * integration map directly to move between a connected state and a refused one.
 */
package com.zenmetec.challenges.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.data.model.ChallengeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Integrations list, detail, connect and force sync; the diagnostics e-mail. */
@RunWith(StartApp.Runner::class)
class IntegrationsJobsTest {
    /**
     * Starts the backend once for the class; every test then reads and writes users through
     * StartApp.backendState().
     */
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /** The session outlives a test in this class: each test starts signed out. */
    @Before fun signedOut() = runBlocking { SessionManager.logout() }

    @Test
    fun connectOpensTheProvidersAuthorizationPageAndManageDisconnects() {
        val main = StartApp.signIn("integrations@example.com")
        val nav = StartApp.nav(main)
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.challengesSetupMembershipMenuItem, 0) // home's "Set up membership"
        StartApp.idle(0)
        // Looks the first row up again on each call, because the list fills asynchronously and a
        // holder fetched early could be null; the provider check on the authorization URL below
        // confirms that this row is Fitbit.
        fun fitbit() = main.findViewById<RecyclerView>(R.id.integrated_systems_list).findViewHolderForAdapterPosition(0)?.itemView
        StartApp.idle(5000) { fitbit() != null }
        fitbit()!!.performClick()
        // A fixed idle gives the detail screen time to appear before its button is looked up by
        // id.
        StartApp.idle(300)
        main.findViewById<View>(R.id.button).performClick()
        StartApp.idle(5000) { nav.currentDestination?.id == R.id.integratedSystemConnectFragment }
        assertEquals(R.id.integratedSystemConnectFragment, nav.currentDestination!!.id)
        val page = shadowOf(main.findViewById<WebView>(R.id.webView))
        // The loaded URL is passed as the failure message, so a mismatch prints the address the
        // page actually loaded.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.contains("oauth/authorize?provider=fitbit"))
        assertTrue(page.lastAdditionalHttpHeaders.values.single().isNotEmpty()) // the session token goes with the first request
        // Allow on the provider's page goes to the redirect URI: the page loads it (the stand-in connects), and the
        // web view's client sees the redirect and returns to the detail, which reloads the statuses.
        val auth = Uri.parse(page.lastLoadedUrl)
        // Builds the provider's reply by hand: the state query value from the authorization URL
        // comes back as code, and provider names the integration.
        val redirect = auth.getQueryParameter("redirect_uri") + "?code=" + auth.getQueryParameter("state") + "&provider=fitbit"
        // Reading the whole body waits for the request to finish, so the backend has recorded the
        // connection before the app reloads the statuses.
        java.net.URL(redirect).readText()
        val view = main.findViewById<WebView>(R.id.webView)
        // The shadowed web view does not follow the redirect by itself, so the client's override
        // is called directly with a hand-built main-frame request.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect); override fun isForMainFrame() = true; override fun isRedirect() = false
            override fun hasGesture() = true; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>() })
        // The button text changing to Manage shows that the statuses were reloaded; the safe call
        // covers the moment before the detail view is attached.
        StartApp.idle(5000) { main.findViewById<Button>(R.id.button)?.text == main.getString(R.string.integrations_manage) }
        assertEquals(R.id.integratedSystemDetailFragment, nav.currentDestination!!.id)
        assertEquals(main.getString(R.string.integrations_manage), main.findViewById<Button>(R.id.button).text)
        assertEquals(true, StartApp.backendState().findUser("integrations@example.com")!!.integrations["fitbit"]!!["enabled"])
        // Connected, the button disconnects: the statuses reload and it offers Connect again.
        main.findViewById<View>(R.id.button).performClick()
        StartApp.idle(5000) { main.findViewById<Button>(R.id.button)?.text == main.getString(R.string.challenges_connect) }
        assertEquals(main.getString(R.string.challenges_connect), main.findViewById<Button>(R.id.button).text)
        assertEquals(false, StartApp.backendState().findUser("integrations@example.com")!!.integrations["fitbit"]!!["enabled"])
    }

    @Test
    fun diagnosticsMailsFitStatusAndThreeLogsThroughTheFileProvider() {
        // Opens a Move challenge's details through ChallengeDetailsJobsTest's helpers; that screen
        // carries the Send diagnostics row tapped below.
        val (main, _) = ChallengeDetailsJobsTest.openDetails("diag@example.com", "diag1", ChallengeType.Move, false)
        val logs = File(main.filesDir, "logs").apply { mkdirs() }
        // Writes four .txt files and one .log; the assertions below expect exactly three
        // attachments, all .txt, so one .txt and the .log are left out.
        listOf("a.txt", "b.txt", "c.txt", "d.txt", "e.log").forEach { File(logs, it).writeText("log $it") }
        ChallengeDetailsJobsTest.tapRow(main, "Send diagnostics")
        StartApp.idle(5000) { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent as its EXTRA_INTENT; the typed getter is deprecated on
        // newer API levels, hence the suppression.
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Challenges Diagnostic Logs", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(listOf("support@helpdesk.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Nothing in this test grants Fit access, and the body is expected to open with that
        // status line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Does not have Fit permissions"))
        // The loaded details' logged input, read off the click thread, is in the body too.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Logged User Metric Input"))
        @Suppress("DEPRECATION") val files = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(3, files.size)
        // Every attachment must be a content URI under the app's file provider authority, not a
        // plain file path.
        assertTrue(files.all { it.authority == "com.zenmetec.challenges.provider" && it.lastPathSegment!!.endsWith(".txt") })
    }

    @Test
    fun forceSyncRunsTheSyncAndItsFailureShowsTheError() {
        val main = StartApp.signIn("force-sync@example.com")
        val user = StartApp.backendState().findUser("force-sync@example.com")!!
        // Marks Fitbit as connected directly in the backend, with an old last_modified value; a
        // changed value after the tap proves that the sync ran.
        user.integrations["fitbit"] = mapOf("enabled" to true, "last_modified" to "2026-01-01T00:00:00.000Z")
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.challengesSetupMembershipMenuItem, 0) // home's "Set up membership"
        // Unlike the connect test, the list lookup itself may return null too, because the list
        // may not be inflated yet when the wait starts.
        fun fitbit() = main.findViewById<RecyclerView>(R.id.integrated_systems_list)?.findViewHolderForAdapterPosition(0)?.itemView
        StartApp.idle(5000) { fitbit() != null }
        fitbit()!!.performClick()
        StartApp.idle(5000) { main.findViewById<Button>(R.id.button)?.text == main.getString(R.string.integrations_manage) }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The force sync item is on the detail fragment's own toolbar, which is reached through
        // the nav host's primary navigation fragment.
        val toolbar = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        val spinner = toolbar.findViewById<View>(R.id.toolbar_loading_spinner)
        assertTrue(toolbar.menu.findItem(R.id.menu_item_force_sync).isVisible) // connected
        toolbar.menu.performIdentifierAction(R.id.menu_item_force_sync, 0)
        // Checked before any idle: the spinner is shown as soon as the item is tapped and is
        // hidden only when the sync ends.
        assertEquals(View.VISIBLE, spinner.visibility)
        StartApp.idle(5000) { spinner.visibility == View.GONE }
        assertTrue(user.integrations["fitbit"]!!["last_modified"] != "2026-01-01T00:00:00.000Z") // synced now
        // Disconnected elsewhere meanwhile: the stand-in refuses the sync, and its error shows.
        user.integrations["fitbit"] = mapOf("enabled" to false)
        // Taps the same item with enabled set to false; the backend refuses, and the wait ends
        // once a dialog exists.
        toolbar.menu.performIdentifierAction(R.id.menu_item_force_sync, 0)
        StartApp.idle(5000) { ShadowDialog.getLatestDialog() != null }
        assertEquals(main.getString(R.string.integrations_open_error), shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
    }
}
