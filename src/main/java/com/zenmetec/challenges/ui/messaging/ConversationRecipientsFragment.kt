/*
 * Lists the people a conversation can be sent to. The view gets a vertical list backed by a row
 * adapter whose rows report to a handler bound to this fragment. A liveData block then runs the
 * recipients loader against the view model and hands each emitted result to a second handler
 * instance, and a screen view is logged once the list is wired up.
 */
package com.zenmetec.challenges.ui.messaging

import app.challenges.list.RecipientListAdapter as RowAdapter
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
import app.challenges3.NudgeDialogPresenter
import app.messaging.nav.ConversationRecipientsFragmentArgs
import app.messaging.nav.ConversationRecipientsHandler
import app.messaging.nav.HiltBaseFragment
import app.messaging.nav.loadConversationRecipients
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class ConversationRecipientsFragment : HiltBaseFragment(R.layout.fragment_conversation_recipients, 1) {
    private val binding by viewBinding(FragmentConversationRecipientsBinding::bind)
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker
    private val args by navArgs<ConversationRecipientsFragmentArgs>()
    /**
     * Reads the challenge type on first access only, so it must not be touched before the fragment
     * has its arguments.
     */
    @JvmField val lazyArgs = lazy { args.challengeType }
    private val recipientsViewModel by viewModels<ConversationRecipientsViewModel>()
    @JvmField val recipientsAdapter = RowAdapter(ConversationRecipientsHandler(this, 0))
    lateinit var nudgeMessageUI: NudgeDialogPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvRecipients.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recipientsAdapter
        }

        observeRecipients()

        UserAnalyticsTracker.trackEvent("Recipients")
    }


    fun observeRecipients() {
        val viewModel = recipientsViewModel
        // The builder starts the loader once the view's lifecycle is active, and the observer is
        // dropped when that view is destroyed; each call builds a new LiveData, so calling this
        // twice loads twice.
        liveData<Result<Any>> {
            loadConversationRecipients(viewModel)
        }.observe(viewLifecycleOwner) { recipients ->
            ConversationRecipientsHandler(this, 1).invoke(recipients)
        }
    }
}
