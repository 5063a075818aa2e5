package com.zenmetec.challenges.ui.create_challenge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentCreateChallengeConfirmBinding
import app.analytics.UserAnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding
import javax.inject.Inject
import navigation.ChallengeNavigator
import ui.setupToolbar

/**
 * Fragment which displays the invite text for a newly created Challenge.
 */
@AndroidEntryPoint
internal class CreateChallengeConfirmFragment : Fragment(R.layout.fragment_create_challenge_confirm) {

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var navigator: ChallengeNavigator

    private val binding by viewBinding(FragmentCreateChallengeConfirmBinding::bind)
    private val args by navArgs<CreateChallengeConfirmFragmentArgs>()

    /**
     * Arguments are read on first use, so each value is fetched only after the fragment has its
     * arguments.
     */
    private val title by lazy { args.title }
    private val subTitle by lazy { args.subTitle }
    private val banner by lazy { args.banner }
    private val inviteText by lazy { args.inviteText }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any menu item click goes back; the handler does not check which item was pressed.
        setupToolbar(
            menuId = R.menu.menu_close,
            displayHomeAsUp = true,
            onMenuItemClicked = {
                navigator.goBack()
            }
        )

        binding.inviteURL.text = inviteText
        // Sends the invite text as plain text through the system chooser; a null title leaves the
        // chooser heading to the system.
        binding.shareButton.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, inviteText)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(sendIntent, null))
        }
        // Logged every time the view is created, so returning from the back stack logs the event
        // again.
        mobileAnalytics.trackEvent("Challenge Invite")
    }
}
