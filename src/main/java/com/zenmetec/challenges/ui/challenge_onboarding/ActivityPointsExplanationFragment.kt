/*
 * Shows a static explanation screen in the onboarding flow, using the layout passed to the base
 * class. Its only interaction is the continue button, which calls the base class's
 * onContinueClicked.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.os.Bundle
import android.view.View
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentActivityPointsExplanationBinding
import util.viewBinding

class ActivityPointsExplanationFragment : OnboardingFragment(R.layout.fragment_activity_points_explanation) {
    private val binding by viewBinding(FragmentActivityPointsExplanationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener { onContinueClicked() }
    }
}
