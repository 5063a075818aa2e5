package com.zenmetec.challenges.ui.join_challenge

import R1.M_2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.UserAnalyticsTracker
import app.analytics.showKeyboard
import util.viewBinding
import app.challenge.ui.FragmentImageLoadListener
import app.challenges.invite.OnboardingStep
import app.challenges.join.CreateTeamFragmentArgs
import app.challenges.join.CreateTeamViewModel
import app.fragment.providers.InjectableFragment
import app.ui.setupToolbar
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentCreateTeamBinding
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

/**
 * Sets up the create-team screen of onboarding. The team name field gets focus and the keyboard
 * when the view is created.
 */
class CreateTeamFragment : InjectableFragment(R.layout.fragment_create_team, 27) {
    lateinit var mobileAnalytics: UserAnalyticsTracker

    private val binding by viewBinding(FragmentCreateTeamBinding::bind)
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    private val arenaViewModel by activityViewModels<ArenaViewModel>()
    /**
     * Scoped to this fragment, so its team details are not shared with other onboarding screens.
     */
    private val teamDetailsViewModel by viewModels<CreateTeamViewModel> { defaultViewModelProviderFactory }
    private val args by navArgs<CreateTeamFragmentArgs>()

    private val viewModelLazy by lazy { OnboardingStep() }

    private val createTeamClickHandler = FragmentImageLoadListener(this, 1)

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. Every result is passed to the team view model.
     */
    private val imagePickerLauncher = registerForActivityResult(M_2(3)) { result ->
        teamDetailsViewModel.onImageResult(result)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            2131558404,
            onNavigationClick = { getNavigationState()?.popBackStack() }
        )

        // Any progress emission pops this screen. The status value is not checked.
        onboardingViewModel.progressLiveData.observe(viewLifecycleOwner) { status ->
            getNavigationState()?.popBackStack()
        }


        // All three controls open the avatar editor with the same accent.
        binding.uploadPhotoButton.setOnClickListener {
            getNavigationState()?.navigateToAvatarEditorFragment(ChallengeArenaAccent.TRANSPARENT)
        }
        binding.avatarButton.setOnClickListener {
            getNavigationState()?.navigateToAvatarEditorFragment(ChallengeArenaAccent.TRANSPARENT)
        }
        binding.avatarImage.setOnClickListener {
            getNavigationState()?.navigateToAvatarEditorFragment(ChallengeArenaAccent.TRANSPARENT)
        }
        showKeyboard(binding.teamNameInput)

        mobileAnalytics.trackEvent("Enrollment Create Team")
    }
}
