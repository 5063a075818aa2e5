/*
 * Lets the user name a new team, pick an avatar image and create the team for the challenge whose
 * id comes from the navigation arguments. A picked image comes back through imagePickerLauncher
 * into onImageResult, which decodes it into the view model's avatar and shows it with Glide. The
 * toolbar's submit item calls submit, which checks the name, builds a ChallengeTeamRequest from
 * the view model's state and observes the activity-scoped OnboardingViewModel's request. The same
 * shared view model's progress LiveData switches the progress bar on and off.
 */
package com.zenmetec.challenges.ui.join_challenge

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.UserAnalyticsTracker
import app.analytics.FoodHelpers.showKeyboard
import util.viewBinding
import app.challenge.ui.FragmentImageLoadListener
import app.challenges.join.CreateTeamClickListener
import app.challenges.join.CreateTeamFragmentArgs
import app.challenges.join.AvatarViewModel as CreateTeamViewModel
import app.fragment.providers.InjectableFragment
import app.ui.setupToolbar
import com.zenmetec.challenges.R
import androidx.appcompat.widget.Toolbar
import app.dialogs.ErrorDialog
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.databinding.FragmentCreateTeamBinding
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel

class CreateTeamFragment : InjectableFragment(R.layout.fragment_create_team, 27) {
    companion object { @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>() }

    lateinit var mobileAnalytics: UserAnalyticsTracker

    val binding by viewBinding(FragmentCreateTeamBinding::bind)
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    private val arenaViewModel by activityViewModels<ArenaViewModel>()
    private val teamDetailsViewModel by viewModels<CreateTeamViewModel> { defaultViewModelProviderFactory }
    private val args by navArgs<CreateTeamFragmentArgs>()

    /**
     * The challenge id is read on first access, which happens in submit, not when the fragment is
     * constructed.
     */
    private val viewModelLazy by lazy { args.challengeId }

    private val createTeamClickHandler = FragmentImageLoadListener(this, 1)

    /**
     * The Activity Result API requires registration before the fragment is created, and a field
     * initializer meets that; registering any later throws.
     */
    @JvmField val imagePickerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        teamDetailsViewModel.onImageResult(result)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            R.menu.menu_join,
            onNavigationClick = { getNavigationState()?.popBackStack() }
        )
        // The listener returns true for every menu item, so every click is consumed, but only the
        // submit item does anything.
        view.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { if (it.itemId == R.id.submit) submit(); true }

        // The spinner shows while an onboarding request runs.
        onboardingViewModel.progressLiveData.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibility = if (status) View.VISIBLE else View.GONE
        }


        binding.uploadPhotoButton.setOnClickListener {
            CreateTeamClickListener(this, 1).onClick(it)
        }
        binding.avatarButton.setOnClickListener {
            CreateTeamClickListener(this, 1).onClick(it)
        }
        binding.avatarImage.setOnClickListener {
            CreateTeamClickListener(this, 1).onClick(it)
        }
        binding.choiceText.setOnClickListener(CreateTeamClickListener(this, 0))
        showKeyboard(this, binding.teamNameInput)

        mobileAnalytics.trackEvent("Enrollment Create Team")
    }

    /**
     * The toolbar's submit (CreateTeamHandler's menu kind): a name of 3 to 50 characters creates the
     * team with the chosen avatar and open/closed choice and joins it, which closes the screen.
     */
    private fun submit() {
        val name = binding.teamNameInput.text.toString()
        // For example, "ab" has length 2, so the field shows the error and no request is sent.
        // Names of 3 or 50 characters pass, and a name of 51 characters fails.
        if (name.length !in 3..50) return binding.teamNameInput.setError(getString(R.string.team_name_length_error, 3, 50))
        val team = ChallengeTeamRequest(teamName = name, teamAvatar = teamViewModel.avatar, isOpen = teamViewModel.avatarLoaded)
        // Each submit adds a new observer on the returned LiveData. A true result finishes the
        // navigation state, and a false one shows the create error dialog.
        onboardingViewModel.requestTeam(viewModelLazy, null, team).observe(viewLifecycleOwner) { joined ->
            if (joined) getNavigationState().finish() else ErrorDialog(requireContext(), null).apply { messageRes = R.string.team_create_error }.show()
        }
    }

    /** The team view model under the name the open/closed choice (AwaitResumedCoroutine) uses. */
    internal val teamViewModel get() = teamDetailsViewModel

    /** The picked image becomes the team's avatar and is shown in place of the placeholder. */
    private fun CreateTeamViewModel.onImageResult(result: ActivityResult) {
        // If the result carries no URI, as when the picker is cancelled, the method returns at
        // once and the current avatar stays.
        val uri = result.data?.data ?: return
        // A stream that can't be opened, a null stream or a decode failure each leave the avatar
        // null instead of throwing.
        avatar = try { requireContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) } catch (e: Exception) { null }
        // The decoded bitmap, or null, is loaded into the avatar image, and createTeamClickHandler
        // receives Glide's load callbacks.
        Glide.with(this@CreateTeamFragment).load(avatar).listener(createTeamClickHandler).into(binding.avatarImage)
    }
}
