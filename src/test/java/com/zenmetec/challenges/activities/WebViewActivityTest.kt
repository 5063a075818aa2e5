/*
 * Starts WebViewActivity from a bare intent carrying url and title extras, then checks that the
 * WebView loaded that url, that the toolbar shows the title, and that the toolbar's navigation
 * button finishes the activity.
 */
package com.zenmetec.challenges.activities

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import com.zenmetec.challenges.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The activity needs no component: it is opened by
// its intent, as the nav graph's webViewActivity destination (action_global_webViewActivity) does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {
    @Test
    fun theUrlLoadsWithTheTitleInTheToolbarAndBackClosesThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", "https://help.example/faq")
            .putExtra("title", "Help")
        // setup() runs the activity through create, start and resume, so the page load and the
        // toolbar title are already in place when the assertions run.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView shadow records the last url passed to loadUrl without fetching it,
        // so this checks only that the extra reached the view unchanged.
        assertEquals("https://help.example/faq", shadowOf(webView).lastLoadedUrl)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Help", toolbar.title)

        // The navigation (back) icon is the toolbar's only image button.
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
