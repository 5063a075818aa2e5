package com.zenmetec.challenges

import android.os.Looper
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start (B6): the manifest's application wires itself; a signed-out user goes on from the launcher to sign in. */
@RunWith(StartApp.Runner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass
        fun backend() = StartApp.backend()
    }

    @Test
    fun startSendsSignedOutUserToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ChallengesApp::class.java, app.javaClass)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
