/*
 * Takes the invited e-mail and submits the arena join through the activity-shared
 * JoinArenaViewModel. The header shows the view model's cached invite details, and shows them
 * again when an invite-code lookup returns. Keystrokes, the terms checkbox and each header update
 * all lead to updateSubmitEnabled, which recomputes the button from the current input. A submit
 * disables the button until the join's Result arrives; success navigates on, and failure
 * re-enables the button and shows a dialog.
 */
package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.UserAnalyticsTracker
import app.fragment.providers.InjectableFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentJoinArenaEmailBinding
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails
import joinarena.JoinArenaEmailArgs
import util.viewBinding
import javax.inject.Inject

/**
 * E-mail step of an arena invite: shows the arena, takes the invited e-mail and the terms box, and
 * joins with the invite code and that address; success goes to the join-success screen.
 */
class JoinArenaEmailFragment : InjectableFragment(R.layout.fragment_join_arena_email, 10) {

    /**
     * Field-injected and lateinit, so it must be set before onViewCreated, which logs the screen
     * event through it.
     */
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    val binding by viewBinding(FragmentJoinArenaEmailBinding::bind)
    private val viewModel: JoinArenaViewModel by activityViewModels()
    private val args by navArgs<JoinArenaEmailArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mobileAnalytics.byAppEvent("Arena Enrollment Enter Email")
        setupToolbar(R.drawable.ic_arrow_back)
        showArenaDetails(viewModel.inviteDetails?.getOrNull())
        // An invite link opens the flow on this step, so the invite's arena is looked up here (EmailFragmentCallback kind 1).
        args.inviteCode?.let { viewModel.lookUpInvite(it).observe(viewLifecycleOwner) { result -> showArenaDetails(result.getOrNull()) } }
        // Clearing the error on each keystroke removes a message shown by showErrorMessageRes as
        // soon as the user edits.
        binding.input.doOnTextChanged { _, _, _, _ ->
            binding.inputLayout.error = null
            updateSubmitEnabled(viewModel.inviteDetails?.getOrNull())
        }
        binding.checkbox.setOnCheckedChangeListener { _, _ -> updateSubmitEnabled(viewModel.inviteDetails?.getOrNull()) }
        binding.submit.setOnClickListener { submitEmail() }
        viewModel.loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
    }

    fun showArenaDetails(details: ArenaInviteDetails?) {
        binding.header.setArenaInviteDetails(details)
        updateSubmitEnabled(details)
    }

    /** Submit needs the terms box and an e-mail address in the invited domain, when one is set. */
    fun updateSubmitEnabled(details: ArenaInviteDetails?) {
        val email = binding.input.text?.toString().orEmpty()
        val domain = details?.invitedEmailDomain
        binding.submit.isEnabled = binding.checkbox.isChecked &&
            Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
            (domain.isNullOrEmpty() || email.endsWith("@$domain", ignoreCase = true))
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }

    fun showErrorMessageRes(messageRes: Int?) {
        binding.inputLayout.error = messageRes?.let { getString(it) }
    }

    fun submitEmail() {
        // The arena id comes from the arguments, else from the view model's inviteCode; with
        // neither, the tap does nothing.
        val arenaId = args.arenaId ?: viewModel.inviteCode ?: return
        // Disabled here so that a second tap cannot start another join while this one is running.
        binding.submit.isEnabled = false
        viewModel.joinArena(arenaId, args.inviteCode, binding.input.text?.toString()).observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // An empty Bundle is passed, so the success screen gets no arena id from here.
                findNavController().navigate(R.id.action_join_arena_success, Bundle())
            } else {
                binding.submit.isEnabled = true
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.join_arena_failed_title)
                    .setMessage(R.string.join_arena_failed_message)
                    .show()
            }
        }
    }
}
