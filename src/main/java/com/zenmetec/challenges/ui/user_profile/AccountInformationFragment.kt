/*
 * The account settings screen. Its rows navigate to the email, password, ad consent and
 * sale-of-personal-info screens. Deleting the account first asks for confirmation in a dialog,
 * then runs LoadAccountStatusJob with the view model. The display name shown is read from
 * SessionManager when the view is created.
 */
package com.zenmetec.challenges.ui.user_profile

import app.analytics.UserAnalyticsTracker
import app.fragment.providers.InjectableFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentAccountInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.auth.SessionManager
import util.viewBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountInformationFragment : InjectableFragment(R.layout.fragment_account_information, 3) {

    private val binding by viewBinding(FragmentAccountInformationBinding::bind)

    private val viewModel: AccountInformationViewModel by viewModels()
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserAnalyticsTracker.trackEvent("Edit Account Info")
        binding.changeEmailButton.setOnClickListener { findNavController().navigate(R.id.changeEmailFragment) }
        binding.changePasswordButton.setOnClickListener { findNavController().navigate(R.id.changePasswordFragment) }
        binding.adConsentButton.setOnClickListener { findNavController().navigate(R.id.manageAdConsentFragment) }
        binding.saleOfPersonalInfoButton.setOnClickListener {
            findNavController().navigate(R.id.manageSaleOfPersonalInfoFragment)
        }
        // Delete account asks first; OK runs the account job. The row stays disabled while the question is open.
        binding.deleteAccountText.setOnClickListener { row -> row.isEnabled = false
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(R.string.delete_account_title).setMessage(R.string.delete_account_alert_body)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.viewModelScope.launch { app.settings.lambdas.LoadAccountStatusJob(viewModel).run() } }
                .setNegativeButton(android.R.string.cancel, null).setOnDismissListener { row.isEnabled = true }.show() }
        // Read once, so the name does not change while the view exists.
        with(binding.profileContextMenuDisplayName) { text = SessionManager.getUsername() }
        viewModel.accountInfo.observe(viewLifecycleOwner) { binding }
    }
}
