package com.zenmetec.challenges.ui.authentication

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.text.HtmlCompat
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentSignUpBinding
import app.analytics.UserAnalyticsTracker as MobileAnalytics
import app.analytics.FoodHelpers.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class SignUpFragment: Fragment(R.layout.fragment_sign_up) {
    val binding by viewBinding(FragmentSignUpBinding::bind)

    private val viewModel: AuthenticationViewModel by viewModels()

    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod makes the links in this text respond to taps.
        binding.termsAndPrivacy.run{
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(getString(2131821512), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // All four fields are read at tap time and passed to the view model without any checks
        // here.
        binding.signUpButton.setOnClickListener { _ ->
            viewModel.signUp(
                binding.email.text.toString(),
                binding.password.text.toString())
        }

        // Tied to viewLifecycleOwner, so the observer goes away when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) { app.dispatch.DispatchLambda(this, 21).invoke(it) }
        showKeyboard(this, binding.email)
        mobileAnalytics.trackEvent("Onboarding SignUp")
    }

    private fun renderUIState(result: Result<Unit>) {
        // On success, login runs only when an account is available. Otherwise the screen stays
        // unchanged with no message.
        result.fold( onSuccess = {

          binding.email.text?.toString()?.takeIf { it.isNotEmpty() }?.let { account->
              viewModel.authenticateRemote(account, binding.password.text.toString())
          }
        } ,
            onFailure = {
            binding.errorMessage.text = "Error: ${it.message}"
        }
            )
    }
}
