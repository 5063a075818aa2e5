package com.zenmetec.challenges.ui.messaging

import app.challenges.list.ChallengeRowAdapter
import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.handleOnboarding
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
    private val challengeId by lazy { args.challengeId }
    private val conversationsViewModel by viewModels<ConversationsViewModel>()
    /**
     * Starts with an empty list so the view can bind before the fetch returns.
     */
    private val conversationsAdapter = ChallengeRowAdapter().apply {
        items = arrayListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action passed here opens the recipient picker; handleOnboarding decides when it
        // runs.
        handleOnboarding(2131558401) {
            findNavController().navigate(R.id.conversation_recipients)
        }
        binding.rvConversations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = conversationsAdapter
        }
        val viewModel = conversationsViewModel
        // A new liveData block per view creation, so conversations are fetched again after each
        // view rebuild; the observer stops with the view.
        liveData {
            emit(viewModel.challengeRepository.getConversations())
        }.observe(viewLifecycleOwner) { conversations ->
            conversationsAdapter.items = conversations
        }


        mobileAnalytics.trackEvent("Nudges")
    }
}
