package com.zenmetec.challenges.ui.authentication

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.c
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentSignInBinding
import common.MobileAnalytics
import common.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class SignInFragment: Fragment(R.layout.fragment_sign_in) {

    private val viewModel: AuthenticationViewModel by viewModels()
    private val binding by viewBinding(FragmentSignInBinding::bind)


    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod makes the links in this text respond to taps.
        binding.termsAndPrivacy.run{
            movementMethod = LinkMovementMethod.getInstance()
            c.d0(this, 2131821512)
        }

        binding.forgotPassword.run {
            movementMethod = LinkMovementMethod.getInstance()
            c.d0(this, 2131820827)
        }

        // Field values are read at tap time and passed to the view model without any checks here.
        binding.signIn.setOnClickListener { _ ->
            viewModel.signIn(binding.email.text.toString(),
                binding.password.text.toString())
        }

        // Tied to viewLifecycleOwner, so the observer goes away when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner,::renderUIState)

        showKeyboard(binding.email)
        mobileAnalytics.trackEvent("Onboarding Login")
    }

    private fun renderUIState(result: Result<Unit>) {
        // On success, login runs only when an account is available. Otherwise the screen stays as
        // it is and shows no message.
        result.fold( onSuccess = {

          requireActivity().environment.resources?.account?.let { account->
              viewModel.login(account)
          }
        } ,
            onFailure = {
            binding.errorMessage.text = "Error: ${it.message}"
        }
            )
    }
}
