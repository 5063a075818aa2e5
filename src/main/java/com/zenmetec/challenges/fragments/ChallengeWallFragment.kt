/*
 * Shows a challenge's wall page in a web view, sending the session's auth header with the request,
 * and records an analytics event each time the view is created.
 */
package com.zenmetec.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.UserAnalyticsTracker
import app.auth.SessionManager
import util.viewBinding
import app.challenges.goal.ChallengeWallFragmentArgs
import app.challenges3.SyncUrls
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentChallengeWallBinding
import javax.inject.Inject

class ChallengeWallFragment : InjectableFragment(R.layout.fragment_challenge_wall, 7) {
    init {
        injected = false
    }

    private val binding by viewBinding(FragmentChallengeWallBinding::bind)
    private val viewModel by navArgs<ChallengeWallFragmentArgs>()

    /**
     * This is read from the navigation arguments on first access and kept from then on.
     */
    private val challengeId by lazy { viewModel.challengeId }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val authHeader: Map<String, String> = mapOf(SessionManager.getAuthHeader())
        // Example: challenge C yields scheme prefix plus sync host plus
        // /web/challenges/wall?challengeid=C, with the id inserted through %s.
        binding.webView.loadUrl(String.format("%s%s%s%s",
            SyncUrls.schemePrefix,
            SyncUrls.challengesSyncHost,
            "/web/challenges/wall",
            String.format("?%s=%s",
                "challengeid",
                challengeId))
            , authHeader)

        UserAnalyticsTracker.trackEvent("Challenge Wall")
    }
}
