/*
 * Drives the edit-profile screen. It loads the profile into the name and bio inputs, lets the user
 * pick a photo, and saves through the toolbar, closing after a confirmation dialog. Rows navigate
 * to sub-screens or open web pages. Logout clears user data, and a later success on the loading
 * status restarts authentication. A second view model supplies the integrated systems list. The
 * profile view model's userProfile is the shared state: the load observer sets it, saveProfile
 * edits it in place and the save observer replaces it.
 */
package com.zenmetec.challenges.ui.user_profile

import app.challenges.list.IntegrationListAdapter
import app.analytics.UserAnalyticsTracker
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentUserProfileBinding
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.fragment.providers.InjectableFragment
import util.viewBinding
import provider.state.DataProviderType
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider

@AndroidEntryPoint
class UserProfileFragment : InjectableFragment(R.layout.fragment_user_profile, 4) {
    private val binding by viewBinding(FragmentUserProfileBinding::bind)
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val integratedSystemsViewModel: IntegratedSystemsViewModel by viewModels()
    private fun getViewModel(): UserProfileViewModel = userProfileViewModel

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker
    /**
     * Set to true when an integration row is tapped and reset to false whenever the
     * integrated-systems load LiveData emits.
     */
    private val isRefreshing = AtomicBoolean(false)

    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // A failed open or decode leaves the bitmap null, and that null is still stored. A
            // cancelled pick gives a null uri and changes nothing.
            val bitmap = try { requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }
            getViewModel().profileImage = bitmap
            getViewModel().photoLiveData.value = bitmap
        }
    }

    /**
     * Each row click marks a refresh as pending and casts the tapped item to
     * IntegratedSystemDataProvider before opening it.
     */
    private val adapter: IntegrationListAdapter = IntegrationListAdapter { isRefreshing.set(true); openIntegration(it as IntegratedSystemDataProvider) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserAnalyticsTracker.trackEvent("Edit Profile")

        setupToolbar(R.string.edit_info_toolbar_title, onHomeButtonPressed = { findNavController().navigateUp() })

        // set up edit buttons
        binding.profilePhoto.setOnClickListener { photoPickerLauncher.launch("image/*") }
        binding.changeUsernameRow.setOnClickListener { findNavController().navigate(R.id.updateUsernameFragment) }
        binding.changePasswordRow.setOnClickListener { findNavController().navigate(R.id.updatePasswordFragment) }
        binding.manageSaleOfInfoRow.setOnClickListener { findNavController().navigate(R.id.manageSaleOfPersonalInfoFragment) }
        binding.privacySettingsRow.setOnClickListener { findNavController().navigate(R.id.privacySettingsFragment) }
        // The guarded row of the first commit's profile click listener (mode 0), while the profile is the current screen.
        view.findViewById<View>(R.id.account_information_row).setOnClickListener { if (app.analytics.FoodHelpers.isCurrentDestination(R.id.userProfileFragment, this)) findNavController().navigate(R.id.accountInformationFragment) }
        // Each pair wires one row to open a browser on the fixed base URL with its page name
        // appended. The context is null-checked in case the fragment is detached.
        for ((row, page) in listOf(R.id.privacy_row to "privacy", R.id.terms_row to "terms")) view.findViewById<View>(row).setOnClickListener { context?.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://fitness.example/$page"))) }

        val viewModel = getViewModel()
        viewModel.viewModelScope.launch {
            // A failed load posts null, which the observer below records without filling the
            // inputs.
            viewModel.profileLiveData.postValue(viewModel.userRepository.getUserProfile(true).getOrNull())
        }

        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            val firstLoad = viewModel.userProfile == null
            // firstLoad is taken before this assignment. A null profile keeps userProfile null, so
            // the next non-null profile still counts as the first and fills the inputs, while
            // later profiles leave the user's edits alone.
            viewModel.userProfile = profile
            // The first loaded profile fills the inputs that save reads back.
            if (profile != null && firstLoad) { binding.firstNameInput.setText(profile.firstName); binding.lastNameInput.setText(profile.lastName); binding.bioInput.setText(profile.bio) }
        }
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).apply { inflateMenu(R.menu.menu_user_profile); setOnMenuItemClickListener(::saveProfile) }
        binding.logoutButton.setOnClickListener {
            val profileViewModel = getViewModel()
            profileViewModel.viewModelScope.launch {
                app.settings.lambdas.ClearUserDataJob(profileViewModel, requireContext()).run()
            }
        }

        // Observe loading status
        getViewModel().loadingStatusLiveData.observe(viewLifecycleOwner) { loading ->
            loading.onSuccess { startActivity(android.content.Intent(requireActivity(), com.zenmetec.challenges.ui.authentication.AuthenticationActivity::class.java)); requireActivity().finish() }
        }

        // Set up recycler view
        with(binding.integratedSystemsList) {
            layoutManager = LinearLayoutManager(context)
            // this@UserProfileFragment is needed because, inside with(), the bare name adapter
            // resolves to the RecyclerView's own property.
            adapter = this@UserProfileFragment.adapter
        }

        integratedSystemsViewModel.viewModelScope.launch {
            // The returned value of this call is discarded; the call below observes its own
            // result.
            integratedSystemsViewModel.loadIntegratedSystems(false)
        }

        integratedSystemsViewModel.connectedSystems.observe(viewLifecycleOwner) { systems ->
            adapter.apply { rows = (systems as Result<*>).getOrNull() ?: rows }.notifyDataSetChanged()
        }

        // Only a successful Result replaces the adapter's data. Any other emission still clears
        // isRefreshing but leaves the data unchanged.
        integratedSystemsViewModel.loadIntegratedSystems(false)
            .observe(viewLifecycleOwner) { isRefreshing.set(false); (it as? Result<*>)?.getOrNull()?.let { list -> adapter.apply { data = list }.notifyDataSetChanged() } }

        // profileMessages is the same LiveData as pendingProfileLiveData, so each profile posted
        // there after a save arrives here.
        getViewModel().profileMessages.observe(viewLifecycleOwner) { profile ->
            getViewModel().userProfile = profile
            // A saved profile: the confirmation, and the screen closes with it.
            binding.progressBar.visibility = View.INVISIBLE
            // The back-stack pop waits for the dialog to close and is skipped if the fragment has
            // already been removed.
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(R.string.user_profile_title_updated).setMessage(R.string.user_profile_body_updated)
                .setPositiveButton(R.string.ok, null).setOnDismissListener { if (isAdded) findNavController().popBackStack() }.show()
        }
    }

    /** An integration row: a remote provider opens its detail, the phone's own (Google Fit) its connect screen. */
    private fun openIntegration(provider: IntegratedSystemDataProvider) = if (provider.type == DataProviderType.Remote)
        /**
         * A remote provider is passed as the bundle argument under the key "provider", while other
         * types navigate with no arguments.
         */
        findNavController().navigate(R.id.action_userProfileToIntegrationDetailFragment, androidx.core.os.bundleOf("provider" to provider)) else findNavController().navigate(R.id.action_manage_resources)

    /** The toolbar's save: the inputs go into the loaded profile, which is sent with the picked photo, if any. */
    private fun saveProfile(item: android.view.MenuItem): Boolean {
        val profile = getViewModel().userProfile
        // Returning false for other items, or before any profile has loaded, leaves those clicks
        // unhandled.
        if (item.itemId != R.id.menu_profile_save || profile == null) return false
        // The loaded profile object is changed in place, so userProfile already holds the edits
        // before the job runs.
        profile.firstName = binding.firstNameInput.text.toString(); profile.lastName = binding.lastNameInput.text.toString(); profile.bio = binding.bioInput.text.toString()
        binding.progressBar.visibility = View.VISIBLE
        getViewModel().viewModelScope.launch { app.settings.lambdas.UploadProfileImageJob(getViewModel(), profile).run() }
        return true
    }
}
