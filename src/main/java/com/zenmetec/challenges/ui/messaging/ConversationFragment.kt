/*
 * Shows one messaging thread in a web view. On view creation it builds a messaging page address
 * from the shared scheme prefix and host. It picks the thread by conversation id when the
 * navigation arguments carry a non-empty one, and by the other user's id otherwise, then loads
 * that page with the session header attached.
 */
package com.zenmetec.challenges.ui.messaging

import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentConversationBinding
import app.challenges3.SyncUrls as ShareUrls
import app.messaging.nav.ConversationFragmentArgs
import app.messaging.nav.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.auth.SessionManager
import util.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class ConversationFragment : HiltBaseFragment(R.layout.fragment_conversation, 0) {

    private val binding by viewBinding(FragmentConversationBinding::bind)
    /**
     * Despite its name this holds the navigation arguments, not a view model; both the
     * conversation id and the user id come from here.
     */
    private val viewModel by navArgs<ConversationFragmentArgs>()

    private val withUserId by lazy {
        viewModel.userId
    }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read on every view creation, so each load carries the header current at that moment;
        // mapOf turns the returned pair into the one-entry header map loadUrl sends with the
        // request.
        val sessionToken = SessionManager.getAuthHeader()
        UserAnalyticsTracker.trackEvent("Conversation Details")
        with(viewModel.conversationId) {
            // A null id and an empty id both fall to the user-id branch; an id of abc gives the
            // prefix, the host, then /web/messaging?conversationid=abc.
            if (this?.isNotEmpty() == true) {
                binding.wvConversations.loadUrl(
                    String.format(
                        "%s%s%s?%s=%s",
                        ShareUrls.schemePrefix,
                        ShareUrls.challengesSyncHost,
                        "/web/messaging",
                        "conversationid", this
                    ), mapOf(sessionToken)
                )
            } else {
                // %d needs withUserId to be an integer type; a user id of 42 gives
                // /web/messaging?withuserid=42.
                binding.wvConversations.loadUrl(
                    String.format(
                        "%s%s%s?%s=%d",
                        ShareUrls.schemePrefix,
                        ShareUrls.challengesSyncHost,
                        "/web/messaging",
                        "withuserid", withUserId
                    ), mapOf(sessionToken)
                )
            }
        }
    }
}
