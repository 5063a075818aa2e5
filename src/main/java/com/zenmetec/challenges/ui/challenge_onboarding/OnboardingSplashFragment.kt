/*
 * Shows the opening onboarding screen. It sets up the toolbar with a back icon through the base
 * class's setupToolbar, then wires the continue button to onContinueClicked.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.os.Bundle
import android.view.View
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentOnboardingSplashBinding
import util.viewBinding

class OnboardingSplashFragment : OnboardingFragment(R.layout.fragment_onboarding_splash) {
    private val binding by viewBinding(FragmentOnboardingSplashBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(navigationIconRes = R.drawable.ic_back)

        binding.continueButton.setOnClickListener { onContinueClicked() }
    }
}
