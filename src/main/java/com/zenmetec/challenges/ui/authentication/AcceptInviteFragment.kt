package com.zenmetec.challenges.ui.authentication

import app.analytics.UserAnalyticsTracker

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

import com.zenmetec.challenges.databinding.FragmentAcceptInviteBinding
import deeplink.DeeplinkLogger
import app.dialogs.ErrorDialog
import app.fragment.providers.InjectableFragment
import app.challenges.invite.AcceptInviteFragmentArgs
import app.challenges.invite.DialogClickListener
import androidx.navigation.fragment.findNavController
import loading.LoadingDialog
import app.challenge.onboarding.OnboardingAnalytics
import util.viewBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Screen opened from an invite deeplink. It either shows the invited challenge or joins it
 * directly, and reports join failures in a dialog.
 */
class AcceptInviteFragment : InjectableFragment(R.layout.fragment_accept_invite, 13) {

    @Inject
    lateinit var logJoinChallengeEventUseCase: OnboardingAnalytics

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    val binding by viewBinding(FragmentAcceptInviteBinding::bind)

    val viewModel: AcceptInviteViewModel by viewModels()

    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    val args: AcceptInviteFragmentArgs by navArgs()

    // Lazy fragment arguments
    val eligibilityCode by lazy { args.eligibilityCode }
    val teamId by lazy { args.teamId }
    val challengeId by lazy { args.challengeId }

    val loadingDialog = LoadingDialog()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.apply {
            // Arguments win; otherwise keep the values the view model already holds
            teamId = this@AcceptInviteFragment.teamId ?: teamId
            eligibilityCode =
                this@AcceptInviteFragment.eligibilityCode ?: eligibilityCode
            challengeId = this@AcceptInviteFragment.challengeId ?: challengeId
        }

        setupToolbar(R.drawable.ic_arrow_back)

        // Log the join attempt for the deeplink that opened this screen
        when {
            // Only the first non-null of teamId, challengeId and eligibilityCode is logged, in
            // that order. These are the argument values, not the view-model fallback.
            teamId != null -> {
                logJoinChallengeEventUseCase.mobileAnalytics.logEvent(
                    "Join Challenge Initiated",
                    mapOf(
                        "team-id" to teamId,
                        "challenge-join-context" to "deeplink"
                    )
                )
            }

            challengeId != null -> {
                logJoinChallengeEventUseCase.mobileAnalytics.logEvent(
                    "Join Challenge Initiated",
                    mapOf(
                        "challenge-id" to challengeId,
                        "challenge-join-context" to "deeplink"
                    )
                )
            }

            eligibilityCode != null -> {
                logJoinChallengeEventUseCase.mobileAnalytics.logEvent(
                    "Join Challenge Initiated",
                    mapOf(
                        "eligibilitycode" to eligibilityCode,
                        "challenge-join-context" to "deeplink"
                    )
                )
            }
        }
        // An eligibility code alone shows a preview and waits for the button. A team or challenge
        // id instead joins at once, with no preview.
        if (teamId == null && challengeId == null && eligibilityCode != null) {
            // When both teamId and challengeId are null, it means that the deeplink is for eligibilityCode.
            eligibilityCode?.let { code ->
                val model = viewModel
                liveData {
                    emit(runCatching { model.userRepository.getLeaderboardPreview(code, teamJoinNewMode = true) })
                }.observe(viewLifecycleOwner) { challengeSummary ->
                    // A code that names no challenge takes a failed join's path.
                    challengeSummary.onSuccess(::bindChallengeSummary).onFailure { handleJoinResult(challengeSummary) }
                }
            }
        } else {
            // Disable the button while doing other tasks that don't require a challenge preview
            binding.acceptInviteBtn.isEnabled = false
            // Inside with, teamId and challengeId are the view model's fields, which may still
            // hold earlier values when the arguments are null. teamId wins over challengeId.
            with(viewModel) {
                // When either teamId or challengeId is not null, it means that the deeplink is for challenge.
                if (!autoJoinAttempted && (teamId != null || challengeId != null)) {
                    autoJoinAttempted = true
                    viewModelScope.launch {
                        joinSuccess.value = runCatching {
                            userRepository.refetchOnboardingData(
                                receivedCode = teamId ?: challengeId,
                                teamJoinNewMode = true
                            )
                        }
                    }
                }
            }
        }
        // Observe Error
        viewModel.error.observe(viewLifecycleOwner) { error ->
            ErrorDialog(requireContext(), error).show()
        }

        // Observe navigation to the challenge
        viewModel.navigateToChallenge.observe(viewLifecycleOwner) {
            (requireActivity() as? Activity)?.finish()
        }

        // Observe join Success
        viewModel.joinSuccess.observe(viewLifecycleOwner, ::handleJoinResult)

        // Observe loading
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.acceptInviteBtn.isEnabled = isLoading != true
        }
    }

    /**
     * A failure logs the deeplink failure and shows a dialog whose confirm closes the host
     * activity; a success moves on.
     */
    fun handleJoinResult(result: Result<Any?>) {
        result
            .onFailure { error ->
                DeeplinkLogger.logDeeplinkFailure()
                ErrorDialog(requireContext(), error).apply {
                    titleRes = R.string.join_error
                    messageRes = R.string.join_code_error
                    onPositiveClick = { (requireActivity() as? Activity)?.finish() }
                    show()
                }
            }.onSuccess { joined ->
                // A joined challenge moves on to its onboarding (the Java twin's AcceptInviteObserver
                // cases 4 and 0); a reply that names none shows this dialog, whose OK goes home.
                (joined as? ChallengeSummary)?.let(::launchOnboarding) ?: AlertDialog.Builder(requireContext())
                    .setTitle(R.string.join_error)
                    .setMessage(R.string.join_code_error)
                    .setPositiveButton(android.R.string.ok, DialogClickListener(this, 0))
                    .show()
            }
    }

    /** Moves on once the onboarding is built: to its first step, or home when it has none; only from this screen. */
    private fun launchOnboarding(challenge: ChallengeSummary) {
        onboardingViewModel.launchOnboarding(requireContext(), challenge).observe(viewLifecycleOwner) { started ->
            if (findNavController().currentDestination?.id == R.id.acceptInviteFragment)
                findNavController().navigate(if (started) R.id.action_acceptInviteFragment_to_challengeOnboarding else R.id.action_acceptInviteFragment_to_homeFragment)
        }
    }

    fun bindChallengeSummary(challengeSummary: ChallengeSummary) {
        Glide.with(this)
            .load(challengeSummary.imageUrl)
            .centerCrop()
            .placeholder(R.drawable.challenge_invite_placeholder)
            .into(binding.challengeInviteImage)

        binding.titleTv.text = challengeSummary.name
        binding.descriptionTv.text = getString(R.string.accept_invite_description, challengeSummary.name)

        binding.acceptInviteBtn.text = getString(R.string.accept_invite)
        // Every tap starts its own join with the argument eligibility code and replaces the
        // previous joinSuccess value.
        binding.acceptInviteBtn.setOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.joinSuccess.value = runCatching {
                    viewModel.userRepository.refetchOnboardingData(
                        receivedCode = eligibilityCode,
                        teamJoinNewMode = true
                    )
                }
            }
        }
    }
}
