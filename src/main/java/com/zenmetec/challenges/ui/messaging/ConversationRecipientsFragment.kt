package com.zenmetec.challenges.ui.messaging

import app.challenges.list.RowAdapter
import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentConversationRecipientsBinding
import core.RosterModalDialogService
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class ConversationRecipientsFragment : HiltBaseFragment(R.layout.fragment_conversation_recipients, 1) {
    private val binding by viewBinding(FragmentConversationRecipientsBinding::bind)
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker
    private val args by navArgs<ConversationRecipientsFragmentArgs>()
    private val challengeId by lazy { args.challengeId }
    private val recipientsViewModel by viewModels<ConversationRecipientsViewModel>()
    /**
     * Created with the fragment, not the view, so the same adapter is reattached when the view is
     * rebuilt.
     */
    private val recipientsAdapter = RowAdapter(::selectTeam)
    @Inject
    lateinit var flagsProvider: RosterModalDialogService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvRecipients.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recipientsAdapter
        }

        observeRecipients()

        mobileAnalytics.trackEvent("Recipients")
    }


    /**
     * Each call builds a new liveData block, so recipients are fetched again whenever the view is
     * created; the observer ends with the view lifecycle.
     */
    fun observeRecipients() {
        val viewModel = recipientsViewModel
        liveData {
            emit(viewModel.challengeRepository.getConversationRecipients())
        }.observe(viewLifecycleOwner) { recipients ->
            recipientsAdapter.items = recipients
        }
    }

    /**
     * The result is keyed by this screen's layout id, so a reader must ask with the same id. It is
     * set before navigating up.
     */
    private fun selectTeam(data: RowItemData) {
        sharedViewModel.setResult(
            layoutId = NavigationResultLayoutId(R.layout.fragment_conversation_recipients),
            value = data.teamId
        )

        findNavController().navigateUp()

    }
}
