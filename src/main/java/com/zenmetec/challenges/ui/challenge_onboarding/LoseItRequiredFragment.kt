/*
 * Tells the user that a food-tracking app is needed. On view creation it records an analytics
 * event. The install button asks ChallengeShareHelper, imported as ChallengesDataStore, to open a
 * market listing. The continue button goes to the base class's onContinueClicked.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import app.analytics.UserAnalyticsTracker as MobileAnalytics
import android.os.Bundle
import android.view.View
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentLoseItRequiredBinding
import dagger.hilt.android.AndroidEntryPoint
import app.challenges3.ChallengeShareHelper as ChallengesDataStore
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class LoseItRequiredFragment : InjectableFragment(R.layout.fragment_lose_it_required, 19) {
    @Inject
    lateinit var dataStore: ChallengesDataStore

    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    private val binding by viewBinding(FragmentLoseItRequiredBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobileAnalytics.trackEvent("Enrollment Food Tracking App Not Installed")

        binding.installButton.setOnClickListener {
            // The listing is requested for a hard-coded package name, and nothing here checks
            // whether that app is already installed.
            ChallengesDataStore.openMarketListing(requireContext(), "com.zenmetec.loseit")
        }

        binding.continueButton.setOnClickListener { onContinueClicked() }
    }
}
