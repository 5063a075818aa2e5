package com.zenmetec.challenges.ui.user_profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentUpdateUsernameBinding
import app.challenges.goal.OnboardingFragment
import util.viewBinding

class UpdateUsernameFragment : OnboardingFragment(R.layout.fragment_update_username) {
    private val binding by viewBinding(FragmentUpdateUsernameBinding::bind)
    /**
     * viewModels() scopes this instance to this fragment, so it shares no state with
     * UserProfileFragment's view model.
     */
    private val viewModel: UserProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home button pops this destination off the nav back stack.
        setupToolbar(R.string.edit_info_toolbar_title, onHomeButtonPressed = { findNavController().navigateUp() })
    }
}
