/*
 * Explains fruit and vegetable tracking during onboarding. When the view is created, the fragment
 * records an analytics event and wires the continue button to the base class's onContinueClicked.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import app.analytics.UserAnalyticsTracker as MobileAnalytics
import android.os.Bundle
import android.view.View
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentFruitAndVegExplanationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class FruitAndVegExplanationFragment : InjectableFragment(R.layout.fragment_fruit_and_veg_explanation, 18) {
    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    private val binding by viewBinding(FragmentFruitAndVegExplanationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is logged on every view creation, so coming back to this screen records the event
        // again.
        MobileAnalytics.trackEvent("Enrollment Food Tracking App")
        binding.continueButton.setOnClickListener { onContinueClicked() }
    }
}
