package com.zenmetec.challenges.ui.authentication

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.text.HtmlCompat
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentSignInBinding
import app.analytics.UserAnalyticsTracker as MobileAnalytics
import app.analytics.FoodHelpers.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class SignInFragment: Fragment(R.layout.fragment_sign_in) {

    private val viewModel: AuthenticationViewModel by viewModels()
    val binding by viewBinding(FragmentSignInBinding::bind)


    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod makes the links in this text respond to taps.
        binding.termsAndPrivacy.run{
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(getString(2131821512), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.forgotPassword.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(getString(2131820827), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Field values are read at tap time and passed to the view model without any checks here.
        binding.signInButton.setOnClickListener { _ ->
            viewModel.authenticate(binding.email.text.toString(),
                binding.password.text.toString())
        }

        // Tied to viewLifecycleOwner, so the observer goes away when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) { app.dispatch.DispatchLambda(this, 20).invoke(it) }

        showKeyboard(this, binding.email)
        mobileAnalytics.trackEvent("Onboarding Login")
    }

    private fun renderUIState(result: Result<Unit>) {
        // On success, login runs only when an account is available. Otherwise the screen stays as
        // it is and shows no message.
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
