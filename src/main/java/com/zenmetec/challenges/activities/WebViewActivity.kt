/*
 * Shows a single web page inside an ApplicationWebView under a toolbar. The page's title and URL
 * come from navigation arguments. The binding is built by hand from the inflated layout, the
 * toolbar's back icon closes the activity, and the URL is loaded once in onCreate.
 */
package com.zenmetec.challenges.activities

import app.challenges.goal.EmbeddedWebViewArgs as WebViewArgs
import androidx.viewbinding.ViewBindings
import com.zenmetec.challenges.databinding.ActivityWebViewBinding
import com.zenmetec.challenges.databinding.IncludedViewBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.views.ApplicationWebView
import com.google.android.material.appbar.MaterialToolbar

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    // Navigation arguments
    private val viewModelLazy: WebViewArgs by navArgs()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val view = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        // The toolbar is an included layout, so its root view is bound to get a nested binding.
        val toolbarBinding = IncludedViewBinding.bind(toolbarView)
        val webView = ViewBindings.findChildViewById(view, R.id.webView) as ApplicationWebView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.webView))
        val layout = view as ConstraintLayout
        binding = ActivityWebViewBinding(layout, toolbarBinding, webView)
        setContentView(layout)

        // The toolbar field is cast back to IncludedViewBinding, and that binding's root must be a
        // MaterialToolbar.
        val toolbar: Toolbar = (binding.toolbar as IncludedViewBinding).root as MaterialToolbar
        toolbar.title = viewModelLazy.title
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        // Back navigation simply finishes this activity, returning to whichever screen launched
        // it.
        toolbar.setNavigationOnClickListener { finish() }

        // Set webview, load a url received
        (binding.webView as ApplicationWebView).loadUrl(viewModelLazy.url)
    }
}
