package com.zenmetec.challenges.jobs

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Message
import com.zenmetec.challenges.data.model.ChallengeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Nudges and conversations. */
@RunWith(StartApp.Runner::class)
class MessagingTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * The view at adapter position 0, or null while the list is absent or that row is not yet
     * bound, which is what the waits below poll for.
     */
    private fun row(main: android.app.Activity, list: Int) = main.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun nudgeARecipientAndOpenTheChat() {
        val st = StartApp.backendState()
        val bob = st.signUp("bob27@example.com", "secret-1").apply { firstName = "Bob" }
        // Ann's ongoing team challenge, opened from its home card; Bob is her teammate.
        val (main, ch) = ChallengeDetailsJobsTest.openDetails("ann27@example.com", "c27", ChallengeType.Move, true)
        val ann = st.findUser("ann27@example.com")!!
        // The teammate joins the viewer's own team, found through her membership.
        st.join(ch, bob, ch.members.getValue(ann.id).teamId, null)
        val conv = st.conversationId(listOf(ann.id, bob.id))
        // The message is tied to this challenge and stamped now, so it is listed on the nudges
        // screen.
        st.messages += Message(conv, bob.id, listOf(ann.id), "Hi Ann", null, ch.id, Message.now())
        val nav = StartApp.nav(main)
        // The details' nudges row.
        ChallengeDetailsJobsTest.tapRow(main, "Reminders and nudges")
        StartApp.idle(5000) { "Hi Ann" in StartApp.screen(main) }
        assertTrue(StartApp.screen(main).toString(), "Hi Ann" in StartApp.screen(main))

        // The toolbar's compose item opens the recipients; Bob's row opens the nudge sheet.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.compose_message, 0)
        StartApp.idle(5000) { row(main, R.id.rv_recipients) != null }
        // Opens the nudge sheet from the first recipient row.
        row(main, R.id.rv_recipients)!!.performClick()
        StartApp.idle(0)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.nudge1).performClick()
        // Only the earlier message existed, so a second one shows the nudge was sent.
        StartApp.idle(5000) { st.messages.size > 1 }
        // The nudge goes to the tapped teammate alone.
        assertEquals(listOf(bob.id), st.messages.last().to)

        // Back on the conversations, a conversation opens the web chat with the auth header.
        nav.popBackStack(R.id.nudgesFragment, false)
        StartApp.idle(3000) { row(main, R.id.rv_conversations) != null }
        row(main, R.id.rv_conversations)!!.performClick()
        StartApp.idle(1000)
        assertEquals(R.id.nav_messaging, nav.currentDestination!!.id)
        val web = shadowOf(main.findViewById<WebView>(R.id.webView))
        // The chat page is addressed by the conversation id of the two users.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/web/messaging?conversationid=$conv"))
        // The single extra header carries a token that the backend maps back to the signed-in
        // user.
        assertEquals(ann, st.userForToken(web.lastAdditionalHttpHeaders.values.single()))
    }
}
