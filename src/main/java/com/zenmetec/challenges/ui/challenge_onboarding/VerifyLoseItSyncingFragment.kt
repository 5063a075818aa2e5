/*
 * Shows the sync-verification screen from its layout and wires its two buttons to
 * VerifyClickListener. The start and later buttons share that listener and differ only by the
 * second argument, 0 for start and 1 for later.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.os.Bundle
import android.view.View
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentVerifyLoseItSyncingBinding
import util.viewBinding
import app.fragment.providers.InjectableFragment
import app.challenges3.ChallengeShareHelper
import app.challenge.onboarding.VerifyClickListener

class VerifyLoseItSyncingFragment :
    InjectableFragment(R.layout.fragment_verify_lose_it_syncing, 20) {

    lateinit var applicationUI: ChallengeShareHelper
    private val binding by viewBinding(FragmentVerifyLoseItSyncingBinding::bind)

    init {
        // Injection (at attach) sets applicationUI and the onboarding manager.
        injected = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The listener gets this fragment, so it can reach applicationUI and the injected
        // onboarding state.
        binding.startButton.setOnClickListener(VerifyClickListener(this, 0))
        binding.laterButton.setOnClickListener(VerifyClickListener(this, 1))
    }
}
