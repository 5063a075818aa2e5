/*
 * Shows one user's details in a challenge. The user comes from the navigation arguments, and
 * UserDetailViewModel loads that user's challenge details. The content and action button start
 * invisible and are shown only when a successful result arrives. Each result, failed or not, is
 * also handed to UserDetailObserver. The action button opens the challenge history using the user
 * and challenge ids from the loaded details.
 */
package com.zenmetec.challenges.ui.user_detail

import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import app.fragment.providers.InjectableFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.databinding.FragmentUserDetailBinding
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.challenges3.NudgeDialogPresenter as ImageLoader
import app.userdetail.*
import app.challenges.di.ChallengeHistoryDirections
import javax.inject.Inject
import util.viewBinding

@AndroidEntryPoint
class UserDetailFragment : InjectableFragment(R.layout.fragment_user_detail, 2) {

    val binding by viewBinding(FragmentUserDetailBinding::bind)

    val challengeSharedViewModel: ChallengeSharedViewModel by activityViewModels()
    val userDetailViewModel: UserDetailViewModel by viewModels()
    private val args: UserDetailFragmentArgs by navArgs()
    val challengeId by lazy { args.challengeId }
    val userProfile: UserProfile by lazy {
        args.user
    }
    val challengeType by lazy { args.challengeType }
    lateinit var challengeDetails: ChallengeDetails
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile header's callback is built from this screen's nav controller and the user's
        // name.
        binding.profileHeader.profileHeaderListener = OpenConversationCallback(findNavController(), userProfile.name)
        with(userDetailViewModel) {
            userProfile(userProfile.id, challengeId).observe(viewLifecycleOwner) { details ->
                challengeDetails = details.getOrElse { UserDetailObserver(this@UserDetailFragment, 1).invoke(details); return@observe }
                binding.actionButton.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                UserDetailObserver(this@UserDetailFragment, 1).invoke(details)
            }
        }
        // Hidden until the user's details have loaded
        with(binding.actionButton) {
            visibility = View.INVISIBLE
            // Reads challengeDetails, which is only set on a successful load, and that is also
            // when the button becomes visible.
            setOnClickListener { findNavController().navigate(ChallengeHistoryDirections(challengeDetails.userProfile.id, challengeDetails.summary.id, null)) }
        }
        binding.content.visibility = View.INVISIBLE
        UserAnalyticsTracker.trackEvent("User Details")
    }

}
