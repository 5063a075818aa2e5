package com.zenmetec.challenges.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.fragment.providers.InjectableFragment
import androidx.fragment.app.viewModels
import androidx.core.text.HtmlCompat
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentSignUpBinding
import app.analytics.UserAnalyticsTracker as MobileAnalytics
import app.analytics.FoodHelpers.hideKeyboard
import app.analytics.FoodHelpers.showKeyboard
import app.auth.SessionManager
import com.zenmetec.challenges.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class SignUpFragment: InjectableFragment(R.layout.fragment_sign_up, 15) {
    private val binding by viewBinding(FragmentSignUpBinding::bind)

    private val viewModel: AuthenticationViewModel by viewModels()

    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod makes the links in this text respond to taps.
        binding.termsAndPrivacy.run{
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(getString(R.string.terms_and_privacy), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The e-mail and password are read at tap time and passed to the view model without any checks
        // here.
        binding.signUpButton.setOnClickListener { _ ->
            viewModel.signUp(
                binding.email.text.toString(),
                binding.password.text.toString())
        }

        // Tied to viewLifecycleOwner, so the observer goes away when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner,::renderUIState)
        showKeyboard(this, binding.email)
        MobileAnalytics.trackEvent("Onboarding SignUp")
    }

    private fun renderUIState(result: Result<Boolean>) {
        // The button and progress bar come back either way, so the form is usable again.
        binding.signUpButton.isEnabled = true
        binding.progressBar.visibility = View.GONE
        result.fold( onSuccess = {

          // A result with no signed-in session does nothing more.
          if (SessionManager.isLoggedIn()) {
              MobileAnalytics.trackEventWithAttributes("Onboarding Completed", mapOf("auth-type" to "sign-up"))
              hideKeyboard(this, view)
              startActivity(Intent(requireActivity(), MainActivity::class.java))
              requireActivity().finish()
          }
        } ,
            onFailure = {
            binding.errorMessage.text = "Error: ${it.message}"
            // Only the password is cleared; the e-mail stays.
            binding.password.setText("")
        }
            )
    }
}
