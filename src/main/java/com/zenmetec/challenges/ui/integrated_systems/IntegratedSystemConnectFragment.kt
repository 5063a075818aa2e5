/*
 * Shows a provider's connect page in a web view, with the URL and provider taken from navigation
 * args. When the provider names a redirect-URI query parameter, that parameter's value in the URL
 * becomes the web view's baseUrl, and this fragment becomes its callback through
 * IntegratedSystemListener, imported as ViewModelStoreOwnerProvider. The page always loads with
 * the header from SessionManager.getAuthHeader.
 */
package com.zenmetec.challenges.ui.integrated_systems

import app.analytics.UserAnalyticsTracker
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.webview.IntegratedSystemListener as ViewModelStoreOwnerProvider
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider
import com.zenmetec.challenges.databinding.FragmentIntegratedSystemConnectBinding
import util.viewBinding
import app.fragment.providers.InjectableFragment
import app.integrations.IntegratedSystemConnectArgs
import javax.inject.Inject
import timber.log.Timber
import app.auth.SessionManager as AuthHeaders

class IntegratedSystemConnectFragment : InjectableFragment(R.layout.fragment_integrated_system_connect, 25),
    ViewModelStoreOwnerProvider {

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    val binding: FragmentIntegratedSystemConnectBinding by viewBinding(FragmentIntegratedSystemConnectBinding::bind)
    val args: IntegratedSystemConnectArgs by navArgs()
    /**
     * lazy defers reading args until first use, by which time the fragment's arguments are set.
     */
    val dataProvider: IntegratedSystemDataProvider by lazy { args.provider }
    val connectUrl: String by lazy { args.url }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar lookup is nullable, so a layout without R.id.toolbar skips the title; a null
        // provider title falls back to connect_to.
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.title = dataProvider.title ?: getString(R.string.connect_to)
        dataProvider.connectRedirectUriQueryParam?.let { redirectUriParameterName ->
            connectUrl.let { urlString ->
                binding.webView.apply {
                    // If connectRedirectUriQueryParam is "r" and the URL's query holds r=V,
                    // baseUrl becomes the decoded V; without r it becomes null.
                    val repoUriParam = Uri.parse(urlString).getQueryParameter(redirectUriParameterName)
                    Timber.v("Redirect URI for integrated system: $repoUriParam")
                    baseUrl = repoUriParam
                    callback = this@IntegratedSystemConnectFragment
                }
            }
        }
        // getAuthHeader must return a Pair, which mapOf turns into the single extra header.
        binding.webView.loadUrl(connectUrl, mapOf(AuthHeaders.getAuthHeader()))

        UserAnalyticsTracker.trackEvent("Integrated Systems Connect")
    }
}
