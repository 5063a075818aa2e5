package com.zenmetec.challenges.ui.challenge_onboarding

import analytics.MobileAnalytics
import android.os.Bundle
import android.view.View
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentLoseItRequiredBinding
import dagger.hilt.android.AndroidEntryPoint
import data.ChallengesDataStore
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class LoseItRequiredFragment : OnboardingFragment(R.layout.fragment_lose_it_required) {
    @Inject
    lateinit var dataStore: ChallengesDataStore

    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    private val binding by viewBinding(FragmentLoseItRequiredBinding::bind)

    /**
     * The event fires on each view creation, so returning from the Play Store can record it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mobileAnalytics.trackEvent("Enrollment Food Tracking App Not Installed")

        // Installing is optional here. The continue button still advances without it, and a tap on
        // install only leaves the app.
        binding.installButton.setOnClickListener {
            startActivity(dataStore.getFromPlayStoreIntent())
        }

        binding.continueButton.setOnClickListener { onContinueClicked() }
    }
}
