/*
 * Lets the user change their password. A toolbar submit item checks the current and new password
 * fields, then launches a save job in the view model's scope. The outcome comes back through the
 * view model's photoLiveData, which is observed as a Result: success leaves the screen and failure
 * shows an alert.
 */
package com.zenmetec.challenges.ui.user_profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentUpdatePasswordBinding
import app.challenges.goal.OnboardingFragment
import util.viewBinding
import androidx.lifecycle.viewModelScope
import app.analytics.FoodHelpers
import app.settings.lambdas.SaveProfileFieldAltJob
import kotlinx.coroutines.launch

class UpdatePasswordFragment : OnboardingFragment(R.layout.fragment_update_password) {
    private val binding by viewBinding(FragmentUpdatePasswordBinding::bind)
    private val viewModel: UserProfileViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(R.string.edit_info_toolbar_title, onHomeButtonPressed = { findNavController().navigateUp() })
        // The toolbar's menu is inflated here, and every item click is routed to save, which
        // ignores all but the submit item by returning false.
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).apply { inflateMenu(R.menu.menu_join); setOnMenuItemClickListener(::save) }
        viewModel.photoLiveData.observe(viewLifecycleOwner) { result ->
            (result as Result<*>).onSuccess { findNavController().navigateUp() }.onFailure { alert(R.string.error, it.message ?: getString(R.string.generic_error_message)) }
        }
    }

    /** The submit item: checks the fields, then sends the change; success goes back, a failure shows its message. */
    private fun save(item: android.view.MenuItem): Boolean {
        if (item.itemId != R.id.submit) return false
        val password = binding.currentPassword.text.toString()
        // If either field is short, the missing-field alert is shown and nothing is sent. The new
        // password text is read again when the job is launched.
        if (FoodHelpers.isShort(binding.newPassword.text.toString()) || FoodHelpers.isShort(password)) alert(R.string.missing_field_error_title, getString(R.string.missing_field_error_subtitle))
        else viewModel.viewModelScope.launch { SaveProfileFieldAltJob(viewModel, binding.newPassword.text.toString(), password).run() }
        return true
    }

    /**
     * A single-button dialog whose OK button has no listener, so it only dismisses.
     */
    private fun alert(title: Int, message: String) = androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show()
}
