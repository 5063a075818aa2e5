/*
 * Lists conversations. The toolbar menu's action goes to one handler instance, and the vertical
 * list uses an adapter whose payload starts as an empty list. A liveData block runs the
 * conversations loader against the view model and passes each emitted result to a second handler
 * instance, and the analytics event is logged after that observer is attached.
 */
package com.zenmetec.challenges.ui.messaging

import app.challenges.list.ConversationListAdapter
import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ui.setupToolbar
import app.messaging.nav.ConversationsFragmentArgs
import app.messaging.nav.ConversationsHandler
import app.messaging.nav.HiltBaseFragment
import app.messaging.nav.loadConversations
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentConversationsBinding
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class ConversationsFragment : HiltBaseFragment(R.layout.fragment_conversations, 2) {

    private val binding by viewBinding(FragmentConversationsBinding::bind)

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    private val args by navArgs<ConversationsFragmentArgs>()
    /**
     * Deferred until first read, since the fragment's arguments are not yet available while field
     * initialisers run.
     */
    @JvmField val lazyArgs = lazy { args.challengeType }
    private val conversationsViewModel by viewModels<ConversationsViewModel>()
    /**
     * Starts with an empty payload, so the list shows nothing until the loader's results are
     * handled.
     */
    @JvmField val conversationsAdapter = ConversationListAdapter().apply {
        payload = arrayListOf<Any>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action passed here opens the recipient picker; setupToolbar decides when it
        // runs.
        setupToolbar(R.menu.conversations_menu) {
            ConversationsHandler(this, 0).invoke(it)
        }
        binding.rvConversations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = conversationsAdapter
        }
        val viewModel = conversationsViewModel
        // Bound to viewLifecycleOwner, so a rebuilt view gets a fresh LiveData and loads again,
        // while the old observer goes with the old view.
        liveData<Result<Any>> {
            loadConversations(viewModel)
        }.observe(viewLifecycleOwner) { conversations ->
            ConversationsHandler(this, 1).invoke(conversations)
        }


        UserAnalyticsTracker.trackEvent("Nudges")
    }
}
