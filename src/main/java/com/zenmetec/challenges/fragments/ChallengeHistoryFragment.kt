/*
 * Shows a challenge's activity log in a web view, choosing between a team log page and a user log
 * page from the navigation arguments. On each view creation it builds the page address from the
 * sync host, sends the session's auth header with it and records an analytics event.
 */
package com.zenmetec.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.UserAnalyticsTracker
import app.auth.SessionManager
import util.viewBinding
import app.challenges.goal.ChallengeHistoryFragmentArgs
import app.challenges3.SyncUrls
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentChallengeHistoryBinding
import javax.inject.Inject

class ChallengeHistoryFragment : InjectableFragment(R.layout.fragment_challenge_history, 5) {
    init {
        injected = false
    }

    private val binding by viewBinding(FragmentChallengeHistoryBinding::bind)
    private val viewModel by navArgs<ChallengeHistoryFragmentArgs>()

    /**
     * The three identifiers are read from the navigation arguments on first use and then kept for
     * the fragment's lifetime.
     */
    private val challengeId by lazy { viewModel.challengeId }
    private val userId by lazy { viewModel.userId }
    private val teamId by lazy { viewModel.teamId }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val authHeader: Map<String, String> = mapOf(SessionManager.getAuthHeader())

        // A non-empty team id takes precedence over the user id, and with neither a team id nor a
        // positive user id no page loads, though the event below is still tracked. Example: team T
        // and challenge C give scheme prefix plus host plus
        // /web/challenges/log?teamid=T&challengeid=C.
        if (!teamId.isNullOrEmpty()) {
            binding.webView.loadUrl(
                String.format(
                    "%s%s%s%s",
                    SyncUrls.schemePrefix, SyncUrls.challengesSyncHost, "/web/challenges/log", String.format(
                        "?%s=%s&%s=%s",
                        "teamid",  teamId,
                        "challengeid", challengeId
                    )
                ), authHeader)
        } else if (userId > 0) {
            // The %d format requires userId to be an integer type, so user 42 yields
            // ?userid=42&challengeid=C.
            binding.webView.loadUrl(
                String.format(
                    "%s%s%s%s",
                    SyncUrls.schemePrefix, SyncUrls.challengesSyncHost, "/web/challenges/log", String.format(
                        "?%s=%d&%s=%s",
                        "userid", userId,
                        "challengeid", challengeId
                    )
                ), authHeader)
        }

        UserAnalyticsTracker.trackEvent("Challenge Log")
    }
}
