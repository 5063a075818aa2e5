/*
 * Shows the invite token for a challenge that was just created and lets the user share it. Four
 * values are read lazily from the navigation arguments. onViewCreated puts the token on screen and
 * sets the toolbar close item to navigate with CreateChallengeDirections. It also wires the share
 * button to a plain-text send chooser whose text ChallengeShareHelper builds from those values. An
 * analytics event is logged each time the view is created.
 */
package com.zenmetec.challenges.ui.create_challenge

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.fragment.providers.InjectableFragment
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentCreateChallengeConfirmBinding
import app.analytics.UserAnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import javax.inject.Inject
import ui.setupToolbar
import app.challenge.ui.CreateChallengeConfirmFragmentArgs
import app.challenges3.ChallengeShareHelper
import directions.CreateChallengeDirections
import androidx.navigation.fragment.findNavController

/**
 * Fragment which displays the invite text for a newly created Challenge.
 */
@AndroidEntryPoint
internal class CreateChallengeConfirmFragment : InjectableFragment(R.layout.fragment_create_challenge_confirm, 21) {
    companion object { @JvmField val bindingProperties = arrayOf<kotlin.reflect.KProperty<*>>() }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    lateinit var analyticsTracker: ChallengeShareHelper

    private val binding by viewBinding(FragmentCreateChallengeConfirmBinding::bind)
    /**
     * navArgs reads the destination's arguments from the fragment's arguments bundle on first
     * access, and args delegates to it.
     */
    @JvmField val viewModelDelegate = navArgs<CreateChallengeConfirmFragmentArgs>()
    private val args by viewModelDelegate

    /**
     * Each value is first read inside onViewCreated or the share click, when the arguments are
     * available. The names do not match what they hold: title is the challenge id, subTitle is the
     * name and banner is the info URL.
     */
    private val title by lazy { args.challengeId }
    private val subTitle by lazy { args.challengeName }
    private val banner by lazy { args.challengeInfoUrl }
    private val inviteText by lazy { args.inviteToken }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            menuId = R.menu.menu_close,
            displayHomeAsUp = true,
            onMenuItemClicked = {
                findNavController().navigate(CreateChallengeDirections("", ""))
            }
        )

        binding.inviteURL.text = inviteText
        binding.shareButton.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // The helper receives the name, token, info URL and id, in that order.
                putExtra(Intent.EXTRA_TEXT, ChallengeShareHelper.buildShareText(requireContext(), subTitle, inviteText, banner, title))
                type = "text/plain"
            }
            // createChooser with a null title asks the system to show its app picker for the
            // share, not to send straight to a default app.
            startActivity(Intent.createChooser(sendIntent, null))
        }
        UserAnalyticsTracker.trackEvent("Challenge Invite")
    }
}
