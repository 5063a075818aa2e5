/*
 * Lets the user type a challenge code and join that challenge. Both the toolbar's submit item and
 * the keyboard's editor action call submitCode, and an AtomicBoolean lets one submission through
 * until its result comes back. The code goes to the activity-scoped OnboardingViewModel. A
 * successful result passes the ChallengeSummary to joinChallenge, which starts onboarding and
 * navigates to the onboarding screen or to home, depending on whether onboarding started. A failed
 * result shows an error dialog.
 */
package com.zenmetec.challenges.ui.join_challenge

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.UserAnalyticsTracker
import app.analytics.FoodHelpers.hideKeyboard
import app.analytics.FoodHelpers.showKeyboard
import util.viewBinding
import app.dialogs.ErrorDialog
import app.fragment.providers.InjectableFragment
import ui.setupToolbar
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.databinding.FragmentJoinChallengeBinding
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel
import java.util.concurrent.atomic.AtomicBoolean

class JoinChallengeFragment : InjectableFragment(R.layout.fragment_join_challenge, 28) {
    lateinit var mobileAnalytics: UserAnalyticsTracker

    private val binding by viewBinding(FragmentJoinChallengeBinding::bind)
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * False while a submitted code awaits its result.
     */
    private val codeSubmitted = AtomicBoolean(true)

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            R.menu.menu_join, true,
            onMenuItemClicked = { if (it.itemId == R.id.submit) submitCode() }
        )

        val codeInput = binding.codeInput
        // The listener returns true for every editor action, so each one is consumed and counts as
        // a submit.
        codeInput.setOnEditorActionListener { _, _, _ ->
            submitCode()
            true
        }

        showKeyboard(this, codeInput)

        UserAnalyticsTracker.trackEvent("Enrollment Enter Code")
    }

    private fun submitCode() {
        // Only one submit at a time gets past this check; its result sets the flag back to true
        // (as the Java twin's result handler does), so a wrong code can be corrected and sent again.
        if (!codeSubmitted.compareAndSet(true, false)) {
            return
        }

        val input = binding.codeInput
        hideKeyboard(this, input)

        // Each accepted submit observes a new LiveData from the view model, and that observer
        // stays tied to the view's lifecycle.
        onboardingViewModel.requestJoinByCode(input.text.toString())
            .observe(viewLifecycleOwner) { result ->
                codeSubmitted.set(true)
                if (result == null) {
                    Log.e("JoinChallenge", "Unknown error submitting code.")
                    return@observe
                }

                // Only a successful Result reaches joinChallenge, and its failure branch carries
                // the error into the dialog.
                result.onSuccess {
                    joinChallenge(challenge = it)
                }.onFailure { error ->
                    ErrorDialog(requireContext(), error).apply { titleRes = R.string.join_error; messageRes = R.string.join_code_error }.show()
                }
            }
    }

    private fun joinChallenge(challenge: ChallengeSummary) {
        hideKeyboard(this, binding.codeInput)
        // The boolean from the onboarding launch picks the destination: true goes to challenge
        // onboarding and false goes to home.
        onboardingViewModel.launchOnboarding(requireContext(), challenge)
            .observe(viewLifecycleOwner) { started ->
                findNavController().navigate(if (started) R.id.action_joinChallengeFragment_to_challengeOnboarding else R.id.action_joinChallengeFragment_to_homeFragment, bundleOf("challenge_id" to "", "team_id" to ""))
            }
    }
}
