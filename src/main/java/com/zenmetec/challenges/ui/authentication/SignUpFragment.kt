package com.zenmetec.challenges.ui.authentication

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.c
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentSignUpBinding
import common.MobileAnalytics
import common.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class SignUpFragment: Fragment(R.layout.fragment_sign_up) {
    private val binding by viewBinding(FragmentSignUpBinding::bind)

    private val viewModel: AuthenticationViewModel by viewModels()

    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod makes the links in this text respond to taps.
        binding.termsAndPrivacy.run{
            movementMethod = LinkMovementMethod.getInstance()
            c.d0(this, 2131821512)
        }

        // All four fields are read at tap time and passed to the view model without any checks
        // here.
        binding.signUp.setOnClickListener { _ ->
            viewModel.signUp(binding.firstName.text.toString(),
                binding.lastName.text.toString(),
                binding.email.text.toString(),
                binding.password.text.toString())
        }

        // Tied to viewLifecycleOwner, so the observer goes away when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner,::renderUIState)
        showKeyboard(binding.email)
        mobileAnalytics.trackEvent("Onboarding SignUp")
    }

    private fun renderUIState(result: Result<Unit>) {
        // On success, login runs only when an account is available. Otherwise the screen stays
        // unchanged with no message.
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
