/*
 * Walks the create-challenge flow: home's toolbar opens the form, which is filled in, and the
 * toolbar's submit item validates it and creates the challenge before the confirm screen shows.
 * toolbarItem runs a toolbar menu action and idles, fill sets the name and description, and
 * submitAndWaitForConfirm waits up to 5000 ms for the confirm destination. Each test signs in with
 * its own email, and the checks read the backend state for the created challenge. @After logs out
 * so each test starts signed out.
 */
package com.zenmetec.challenges.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Create a challenge and confirm and share it, from the signed-in start against the stand-in.
 * Home's toolbar menu opens the create screen; its toolbar's create item validates and creates.
 */
@RunWith(StartApp.Runner::class)
class CreateChallengeJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    @After fun signOut() = runBlocking { SessionManager.logout() }

    private fun toolbarItem(main: FragmentActivity, id: Int) {
        // performIdentifierAction runs the item's action as if it had been chosen from the menu.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        StartApp.idle(0)
    }

    /**
     * The default description is not empty, so fill with only a name passes the description check.
     */
    private fun fill(main: FragmentActivity, name: String, description: String = "Steps every day") {
        main.findViewById<EditText>(R.id.create_challenge_name_input).setText(name)
        main.findViewById<EditText>(R.id.create_challenge_description_input).setText(description)
    }

    private fun submitAndWaitForConfirm(main: FragmentActivity) {
        toolbarItem(main, R.id.submit)
        StartApp.idle(5000) { StartApp.nav(main).currentDestination?.id == R.id.createChallengeConfirmFragment }
    }

    @Test
    fun aShortNameOrAMissingDescriptionShowsItsErrorAndAValidChallengeIsCreatedWithItsBanner() {
        val main = StartApp.signIn("jo20@example.com")
        toolbarItem(main, R.id.createChallengeFragment)
        // The form's own Create button runs the same checks as the toolbar's.
        fill(main, "ab")
        main.findViewById<View>(R.id.btn_challenge_submit).performClick()
        StartApp.idle(0)
        assertEquals(main.getString(R.string.create_challenge_name_error), main.findViewById<TextInputLayout>(R.id.create_challenge_name_layout).error)
        fill(main, "Walk to work", description = "")
        toolbarItem(main, R.id.submit)
        // The name is now accepted, so only the empty description is flagged.
        assertEquals(main.getString(R.string.create_challenge_description_error), main.findViewById<TextInputLayout>(R.id.create_challenge_description_layout).error)

        fill(main, "Walk to work")
        // The banner launches the camera capture intent; the next lines check it and answer it.
        main.findViewById<View>(R.id.create_challenge_banner).performClick()
        val camera = shadowOf(main).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Returns a bitmap in the "data" extra, where a camera reports its picture when no output
        // file is given.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)))
        submitAndWaitForConfirm(main)

        assertEquals(R.id.createChallengeConfirmFragment, StartApp.nav(main).currentDestination!!.id)
        val created = StartApp.backendState().challenges.values.single { it.name == "Walk to work" }
        assertEquals(28, created.type)
        // The captured banner was stored with the created challenge.
        assertNotNull(created.image)
    }

    @Test
    fun aRefusedCreateIsShownAndTheNextTapCreates() {
        val main = StartApp.signIn("lee22@example.com")
        toolbarItem(main, R.id.createChallengeFragment)
        fill(main, "Stairs only")
        val state = StartApp.backendState()
        val user = state.findUser("lee22@example.com")!!
        // The server no longer counts the user in the arena, so it refuses the challenge.
        state.publicArena.members -= user.id
        toolbarItem(main, R.id.submit)
        // Waits for the error dialog that the refused create brings up.
        StartApp.idle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The dialog's message contains the HTTP status 403; the message is shown if the check
        // fails.
        assertTrue(shadowOf(dialog).message.toString(), shadowOf(dialog).message.contains("403"))
        dialog.dismiss()
        // With the membership back, the next submit succeeds and reaches the confirm screen.
        state.publicArena.members += user.id
        submitAndWaitForConfirm(main)
        assertEquals(R.id.createChallengeConfirmFragment, StartApp.nav(main).currentDestination!!.id)
    }

    @Test
    fun shareSendsTheInviteLinkAndCloseReturnsToTheChallenges() {
        val main = StartApp.signIn("kit21@example.com")
        toolbarItem(main, R.id.createChallengeFragment)
        fill(main, "Lunch walks")
        submitAndWaitForConfirm(main)
        val created = StartApp.backendState().challenges.values.single { it.name == "Lunch walks" }

        main.findViewById<View>(R.id.create_challenge_share).performClick()
        // Sharing wraps the send intent in a system chooser.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra with only a key is deprecated on newer platform versions, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text carries an invite link with the new challenge's token.
        assertTrue(text, text.contains("https://sync.example/invite?eligibilitycode=${created.inviteToken}"))

        // The confirm screen's close item leads back to home.
        toolbarItem(main, R.id.close)
        assertEquals(R.id.homeFragment, StartApp.nav(main).currentDestination!!.id)
    }
}
