package com.zenmetec.challenges.jobs

import android.content.Intent
import android.net.Uri
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.data.model.ChallengeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Issue 20 (J12): integrations list, detail and connect [34]; the diagnostics e-mail [35]. */
@RunWith(StartApp.Runner::class)
class IntegrationsJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    @Test
    fun diagnosticsMailsFitStatusAndThreeLogsThroughTheFileProvider() {
        val (main, _) = ChallengeDetailsJobsTest.openDetails("diag@example.com", "diag1", ChallengeType.Move, false)
        val logs = File(main.filesDir, "logs").apply { mkdirs() }
        listOf("a.txt", "b.txt", "c.txt", "d.txt", "e.log").forEach { File(logs, it).writeText("log $it") }
        ChallengeDetailsJobsTest.tapRow(main, "Send diagnostics")
        StartApp.idle(5000) { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Challenges Diagnostic Logs", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(listOf("support@helpdesk.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Does not have Fit permissions"))
        @Suppress("DEPRECATION") val files = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(3, files.size)
        assertTrue(files.all { it.authority == "com.zenmetec.challenges.provider" && it.lastPathSegment!!.endsWith(".txt") })
    }
}
