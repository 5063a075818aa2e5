/*
 * Drives the signed-in user's profile and account screens through the running activity and checks
 * results in the backend state that StartApp.backendState() returns. Each test first signs its own
 * user in with signIn. It then reaches screens through toolbar menu actions and row clicks, with
 * StartApp.idle between steps. A Compose switch is found by walking the window's view tree for
 * Compose roots and their semantics nodes, and is tapped through its OnClick semantics action.
 * Changes are read back from the backend user's fields, the app's preferences DataStore or the
 * latest dialog's title.
 */
package com.zenmetec.challenges.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.ui.user_profile.AccountInformationViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.challenges3.dataStore
import app.auth.SessionManager
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** User profile, account information, privacy, ad consent and sale of personal info. */
@RunWith(StartApp.Runner::class)
class ProfileSettingsTest {
    /**
     * Called once, before any test of the class runs.
     */
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /** The stored session outlives a test (the class's sandbox keeps its DataStore): each test signs its own user in afresh. */
    private fun signIn(email: String) = runBlocking { SessionManager.logout() }.let { StartApp.signIn(email) }

    /** The screen's (only) Compose switch. */
    private fun switch(activity: Activity): SemanticsNode {
        // Collects every RootForTest in the view tree, depth first, so a Compose host nested
        // anywhere under the decor view is found; a view that is not a group ends its branch with
        // an empty list.
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Flattens a semantics tree into a list: the node first, then each child's subtree in
        // order.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        // Takes the first node that has a ToggleableState, visiting roots and then their nodes in
        // order. first throws NoSuchElementException while no switch is on screen, so the
        // sale-of-info wait wraps its read in runCatching.
        return roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /** Home's "Set up membership" menu item opens the profile; its account information row, that screen. */
    private fun openProfile(main: Activity) { main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.challengesSetupMembershipMenuItem, 0); StartApp.idle(0) }
    /**
     * The row is on the profile screen, so the profile is opened first; the 300 ms idle gives the
     * new screen time to appear before callers look up its views.
     */
    private fun openAccountInformation(main: Activity) { openProfile(main); main.findViewById<View>(R.id.account_information_row).performClick(); StartApp.idle(300) }

    /**
     * Throws while no switch is shown; callers that may run before the screen is ready must catch
     * that.
     */
    private fun switchState(activity: Activity) = switch(activity).config[SemanticsProperties.ToggleableState]

    /** Taps the switch, as a finger would. */
    private fun tapSwitch(activity: Activity) {
        // The action is invoked directly, not through a touch event; config[OnClick] throws if the
        // node has no click action, and !! fails if that action is null.
        switch(activity).config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the app handle the click before the checks that follow.
        StartApp.idle(0)
    }

    @Test
    fun editTheProfileAndSave() {
        // Each test uses its own address, so users from other tests, kept in the class-wide
        // backend, do not interfere.
        val main = signIn("ann29@example.com")
        // Seeds the backend user directly, so the fields on the profile screen must come from this
        // user.
        val ann = StartApp.backendState().findUser("ann29@example.com")!!.apply { firstName = "Ann"; bio = "Walker" }
        val nav = StartApp.nav(main)
        openProfile(main)
        assertEquals(R.id.userProfileFragment, nav.currentDestination!!.id)
        val bio = main.findViewById<EditText>(R.id.user_profile_input_bio)
        // The bio appears only after loading, so the test waits up to 5000 ms for it; the first
        // name is checked only after the bio has arrived.
        StartApp.idle(5000) { bio.text.toString() == "Walker" }
        assertEquals("Ann", main.findViewById<EditText>(R.id.user_profile_input_first_name).text.toString())
        // The rows open their screens.
        for ((row, screen) in listOf(R.id.change_username_row to R.id.updateUsernameFragment, R.id.change_password_row to R.id.updatePasswordFragment,
                R.id.manage_sale_of_info_row to R.id.manageSaleOfPersonalInfoFragment, R.id.privacy_settings_row to R.id.privacySettingsFragment)) {
            // Each pair is a row and the destination it must open; popBackStack returns to the
            // profile so that the next row can be found.
            main.findViewById<View>(row).performClick()
            StartApp.idle(300)
            assertEquals(screen, nav.currentDestination!!.id)
            nav.popBackStack()
            StartApp.idle(300)
        }
        // Privacy and terms open their pages in the browser.
        for ((row, page) in listOf(R.id.privacy_row to "privacy", R.id.terms_row to "terms")) {
            main.findViewById<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // started by its own click; action and URL are compared as one pair, e.g. ACTION_VIEW
            // with the page ending in privacy.
            assertEquals(Intent.ACTION_VIEW to "https://fitness.example/$page", shadowOf(main).nextStartedActivity.let { it.action to it.dataString })
        }
        // The integrations list: Fitbit's row opens its detail.
        fun fitbit() = main.findViewById<RecyclerView>(R.id.integrated_systems_list).findViewHolderForAdapterPosition(0)?.itemView
        // The view holder at position 0 stays null until the list has loaded and been laid out, so
        // the test waits for it before clicking.
        StartApp.idle(3000) { fitbit() != null }
        fitbit()!!.performClick()
        StartApp.idle(300)
        assertEquals(R.id.integratedSystemDetailFragment, nav.currentDestination!!.id)
        // No idle follows; the next wait for the bio also covers the return to the profile.
        nav.popBackStack()
        // A photo from the picker goes up with the edited bio.
        StartApp.idle(3000) { main.findViewById<EditText>(R.id.user_profile_input_bio).text.toString() == "Walker" }
        // The click starts an activity for a result; the next lines answer it with a generated
        // picture.
        main.findViewById<View>(R.id.profile_photo).performClick()
        // An 8 by 8 bitmap written as PNG, which is enough for the save to carry an image.
        val photo = File(main.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Delivers a success result for the intent the click started, with the file's Uri as its
        // data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        main.findViewById<EditText>(R.id.user_profile_input_bio).setText("Runner")
        // The save sends the picked photo and the new bio; the dialog that follows shows the save
        // has finished.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_profile_save, 0)
        StartApp.idle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Reads the backend user object, which the save is expected to update in place.
        assertEquals("Runner", ann.bio)
        assertTrue(ann.image != null)
        // alertTitle is the title view of an AppCompat AlertDialog.
        assertEquals("Profile updated", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun privacySwitchesStoreTheirFlags() {
        val main = signIn("ann32@example.com")
        val ann = StartApp.backendState().findUser("ann32@example.com")!!
        openProfile(main)
        StartApp.idle(500)
        main.findViewById<View>(R.id.privacy_settings_row).performClick()
        // StartApp.screen returns the texts on show; waiting for the switch's label makes sure the
        // privacy screen is up before switch() looks for a switch.
        StartApp.idle(1000) { "Share usage data" in StartApp.screen(main) }
        tapSwitch(main)
        // The app stores this flag in its preferences DataStore under this key, and one tap must
        // leave it false.
        val key = booleanPreferencesKey("sharedUsageData")
        // data.first() reads the current preferences once; a missing key reads as null and does
        // not end the wait.
        StartApp.idle(3000) { runBlocking { main.dataStore.data.first()[key] } == false }
        assertEquals(false, runBlocking { main.dataStore.data.first()[key] })

        // The row is found by its localized label.
        StartApp.tapText(main, main.getString(R.string.privacy_manage_ad_consent))
        StartApp.idle(2000) { "Opt out of interest-based ads" in StartApp.screen(main) }
        tapSwitch(main)
        // This opt-out is stored on the backend user's privacy map, not in the DataStore.
        StartApp.idle(5000) { ann.privacy["opt_out_of_interest_based_ads"] == true }
        assertEquals(true, ann.privacy["opt_out_of_interest_based_ads"])

        // Sale of personal info shows the stored opt-out, and turning it off stores that.
        ann.privacy += "opt_out_of_sale_of_information" to true
        // The opt-out was set on the backend before the sale screen opens, so that screen must
        // load it; back leaves ad consent for the privacy list.
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.idle(300)
        StartApp.tapText(main, main.getString(R.string.privacy_manage_sale_of_personal_info))
        // runCatching turns the throw from switch() into null, so the wait continues until a
        // switch exists and reads On.
        StartApp.idle(3000) { runCatching { switchState(main) }.getOrNull() == ToggleableState.On }
        // Turning the switch off must store false, not just clear the entry.
        tapSwitch(main)
        StartApp.idle(5000) { ann.privacy["opt_out_of_sale_of_information"] == false }
        assertEquals(false, ann.privacy["opt_out_of_sale_of_information"])
    }

    @Test
    fun accountInformationRowsOpenTheirScreens() {
        val main = signIn("ann31@example.com")
        val nav = StartApp.nav(main)
        openAccountInformation(main)
        // The same row-to-screen check as on the profile, here for the account information
        // buttons; the e-mail button must open the username screen.
        for ((row, screen) in listOf(R.id.changeEmailButton to R.id.updateUsernameFragment, R.id.changePasswordButton to R.id.updatePasswordFragment,
                R.id.adConsentButton to R.id.manageAdConsentFragment, R.id.saleOfPersonalInfoButton to R.id.manageSaleOfPersonalInfoFragment)) {
            main.findViewById<View>(row).performClick()
            StartApp.idle(300)
            // Compares the resource entry names of the two ids, not their integer values.
            assertEquals(main.resources.getResourceEntryName(screen), main.resources.getResourceEntryName(nav.currentDestination!!.id))
            nav.popBackStack()
            StartApp.idle(300)
        }
        // Delete account asks to confirm; OK runs the account job.
        main.findViewById<View>(R.id.deleteAccountText).performClick()
        // dialogTitle gives null when no dialog is showing, so a missing confirm dialog fails
        // here.
        assertEquals("Delete account", dialogTitle())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The nav host's primary navigation fragment is the screen on show.
        val screen = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // ViewModelProvider returns the instance this class already has in the screen's store, so
        // its accountInfo reflects the delete job that OK started.
        val account = ViewModelProvider(screen.viewModelStore, main.defaultViewModelProviderFactory)[AccountInformationViewModel::class.java]
        // accountInfo stays null until the job reports, and the job must report true.
        StartApp.idle(5000) { account.accountInfo.value != null }
        assertEquals(true, account.accountInfo.value)
    }

    /**
     * Null when there is no dialog, it is not showing or it has no AppCompat title view; callers
     * wait on null to detect a dialog.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    @Test
    fun changeTheEmailThenThePassword() {
        val main = signIn("ann30@example.com")
        val ann = StartApp.backendState().findUser("ann30@example.com")!!
        val nav = StartApp.nav(main)
        // Presses the toolbar's submit item; the 0 ms idle lets validation dialogs appear before
        // dialogTitle reads them.
        fun submit() { main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.submit, 0); StartApp.idle(0) }
        openAccountInformation(main)
        main.findViewById<View>(R.id.changeEmailButton).performClick()
        StartApp.idle(300)
        main.findViewById<EditText>(R.id.new_email).setText("ann-new@example.com")
        // Only the new address is filled in, so the check stops at the empty current password.
        submit()
        assertEquals("Missing information", dialogTitle())
        ShadowDialog.getLatestDialog().dismiss()
        main.findViewById<EditText>(R.id.current_password).setText("wrong-secret")
        main.findViewById<EditText>(R.id.new_email).setText("ann-new")
        submit()
        // With both fields filled in, a malformed address is refused with its own title, before
        // the password matters.
        assertEquals("Invalid e-mail", dialogTitle())
        ShadowDialog.getLatestDialog().dismiss()
        main.findViewById<EditText>(R.id.new_email).setText("ann-new@example.com")
        submit()
        // A well-formed address with the wrong password passes validation, so the failure arrives
        // later and the test waits for its dialog.
        StartApp.idle(5000) { dialogTitle() != null }
        assertEquals("Could not change your e-mail", dialogTitle())
        ShadowDialog.getLatestDialog().dismiss()
        // The current password that this user is expected to have.
        main.findViewById<EditText>(R.id.current_password).setText("secret-1")
        submit()
        // On success the app returns to account information; both the backend username and the
        // header's display name take the new address.
        StartApp.idle(5000) { nav.currentDestination!!.id == R.id.accountInformationFragment }
        assertEquals("ann-new@example.com", ann.username)
        assertEquals("ann-new@example.com", main.findViewById<TextView>(R.id.profileContextMenuDisplayName).text.toString())

        main.findViewById<View>(R.id.changePasswordButton).performClick()
        StartApp.idle(300)
        // The password is still the original, since changing the e-mail leaves it unchanged.
        main.findViewById<EditText>(R.id.current_password).setText("secret-1")
        main.findViewById<EditText>(R.id.new_password).setText("secret-2")
        submit()
        StartApp.idle(5000) { nav.currentDestination!!.id == R.id.accountInformationFragment }
        // The backend user's password field holds the new value.
        assertEquals("secret-2", ann.password)
    }
}
