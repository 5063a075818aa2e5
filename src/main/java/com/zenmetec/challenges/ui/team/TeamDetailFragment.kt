package com.zenmetec.challenges.ui.team

import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.handleOnboarding
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.databinding.FragmentTeamDetailBinding
import core.FeatureModalDialogService
import core.RosterModalDialogService
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class TeamDetailFragment : FragmentBaseTeam(R.layout.fragment_team_detail) {

    private val binding by viewBinding(FragmentTeamDetailBinding::bind)
    private val viewModel by viewModels<TeamDetailViewModel>()
    private val googleFitViewModel by activityViewModels<GoogleFitViewModel>()
    private val args by navArgs<TeamDetailFragmentArgs>()
    private val teamId by lazy { args.teamId }
    private val challengeId by lazy { args.challengeId }
    /**
     * Same value as teamId; the edit actions use this one.
     */
    private val initialTeamId by lazy { args.teamId }


    @Inject
    lateinit var rosterService: RosterModalDialogService

    @Inject
    lateinit var featureService: FeatureModalDialogService
    private var teamIdArgument: String? = null
    private var canEdit = false

    private var teamDetails: ChallengeTeamDetails? = null
    private var challengeSummary: ChallengeSummary? = null
    private var detailsShown = false

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleOnboarding(2131558403) {
            findNavController().navigate(
                TeamDetailFragmentDirections.teamEditAction(initialTeamId)
            )
        }

        // toolbar may be null, in which case hiding the edit item is skipped.
        toolbar?.menu?.findItem(R.id.edit_team)?.isVisible = false
        canEdit = args.canEdit
        teamIdArgument = args.teamId

        binding.btnEditDetails.setOnClickListener {
            findNavController().navigate(
                TeamDetailFragmentDirections.teamEditAction(initialTeamId)
            )
        }

        binding.btnInviteTeammates.setOnClickListener {
            // Name and challenge id become empty strings when details or summary have not loaded
            // yet.
            findNavController().navigate(
                TeamDetailFragmentDirections.inviteToTeamAction(
                    teamId, viewModel.teamDetails.value?.name ?: "",
                    viewModel.challengeSummary.value?.id ?: ""
                )
            )
        }

        binding.btnRemoveMe.setOnClickListener {
            // An empty string is passed when challengeTeam has no value.
            sendRemoveMe(teamId, viewModel.challengeTeam.value?.teamId ?: "")
        }

        viewModel.isLoading.postValue(canEdit)
        binding.teamProfileHeader.setProfileHeaderListener { uri, urlHash ->
            val uuid = viewModel.teamDetails.value?.id ?: teamId
            if (!uuid.isNullOrEmpty()) {
                mediaViewModel.upload(uri, TEAM_AVATAR_BUCKET, uuid)
                mobileAnalytics.trackEvent("Added team image")
            }
        }

        binding.teamRoster.setTeamRosterListener { _, user, type, isChallengeCreator, menuItem, view, teamMember ->
            rosterService.handleUserAction(
                userId = user.id,
                userName = user.initialName,
                type = type,
                isChallengeCreator = isChallengeCreator,
                menuItem = menuItem,
                popUp = view,
                token = currentToken(),
                viewModel = viewModel,
                member = teamMember
            )
        }
        val teamViewModel = viewModel
        // Copied into locals so the liveData block captures these values. The result goes into the
        // teamDetails field, not the view model, and is fetched again on each view creation.
        val fetchTeamId = initialTeamId
        liveData {
            emit(teamViewModel.fetchTeam(fetchTeamId))
        }.observe(viewLifecycleOwner) { details ->
            teamDetails = details
        }
        mobileAnalytics.trackEvent("Team Details")
    }
}
