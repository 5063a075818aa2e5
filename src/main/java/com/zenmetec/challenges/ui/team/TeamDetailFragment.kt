package com.zenmetec.challenges.ui.team

import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.setupToolbar
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.databinding.FragmentTeamDetailBinding
import app.challenges3.NudgeDialogPresenter as FeatureModalDialogService
import app.challenges3.ChallengeShareHelper as RosterModalDialogService
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.ErrorDialog
import util.viewBinding
import javax.inject.Inject
import app.challenges.di.UserDetailDirections
import app.challenges.di.ChallengeHistoryDirections
import app.analytics.FoodHelpers
import app.challenges.goal.TeamActionCallback
import app.fragment.providers.TeamDetailArgs as TeamDetailFragmentArgs
import app.webview.ChallengeListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeTeammate
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.ui.join_challenge.getNavigationState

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
        setupToolbar(R.menu.menu_team_detail) {
            findNavController().navigate(
                TeamDetailFragmentDirections.teamEditAction(initialTeamId, challengeId)
            )
        }

        // toolbar may be null, in which case hiding the edit item is skipped.
        toolbar?.menu?.findItem(R.id.edit_team)?.isVisible = false
        canEdit = args.isFavorite
        teamIdArgument = args.teamId

        binding.btnEditDetails.setOnClickListener {
            findNavController().navigate(
                TeamDetailFragmentDirections.teamEditAction(initialTeamId, challengeId)
            )
        }

        binding.btnInviteTeammates.setOnClickListener {
            // Name and challenge id become empty strings when details or summary have not loaded
            // yet.
            rosterService.showChallengeOptions(
                requireContext(), viewModel.challengeSummary.value ?: return@setOnClickListener,
                viewModel.teamDetails.value
            )
        }

        binding.btnRemoveMe.setOnClickListener {
            sendRemoveMe(teamId, challengeId)
        }

        // TeamDetailClickListener's case 0 at the call (that left-out twin reads the Java copy's
        // members): the team's log, opened only from this screen.
        binding.btnTeamLog.setOnClickListener {
            if (FoodHelpers.isCurrentDestination(R.id.teamDetailFragment, this))
                findNavController().navigate(ChallengeHistoryDirections(0, challengeId, teamId))
        }

        viewModel.isLoading.postValue(canEdit)
        // The header's own-team label leaves the team and its join button joins it; bindTeam hands
        // both the challenge id.
        binding.teamProfileHeader.profileHeaderListener = object : TeamActionCallback {
            override fun onMemberRemoved(teamId: String, memberName: String) = sendRemoveMe(teamId, challengeId)
            override fun onTeamJoinToggled(teamId: String, teamName: String, join: Boolean) =
                if (join) confirmJoin(teamId) else sendRemoveMe(teamId, challengeId)
            override fun onRequestFailed(messageId: Int, teamId: String, teamName: String) {}
        }

        // A teammate's or the user's own row opens that user's page; the invitation row invites.
        binding.teamRoster.teamRosterListener = object : ChallengeListener {
            override fun onTeammateSelected(teammate: ChallengeTeammate) = openUser(
                UserProfile(id = teammate.id, name = teammate.name, imageToken = teammate.imageToken, imageUrl = teammate.imageUrl)
            )
            override fun onProfileSelected(profile: UserProfile) = openUser(profile)
            override fun onRetry() { binding.btnInviteTeammates.performClick() }
            override fun onChallengeSelected(details: ChallengeDetails) {}
            override fun onDismiss() {}
        }
        val teamViewModel = viewModel
        // Copied into locals so the liveData block captures these values. The result goes into the
        // teamDetails field, not the view model, and is fetched again on each view creation.
        val fetchTeamId = initialTeamId
        liveData {
            emit(teamViewModel.fetchTeam(fetchTeamId))
        }.observe(viewLifecycleOwner) { details ->
            teamDetails = details
            // As the team's page shows it: header first, then the challenge it plays in.
            details ?: return@observe
            // Only the team's admins get the toolbar's edit item.
            toolbar?.menu?.findItem(R.id.edit_team)?.isVisible = details.isTeamAdmin == true
            bindHeader()
            viewModel.loadChallenge(challengeId)
        }
        viewModel.team.observe(viewLifecycleOwner) { bindHeader() }
        viewModel.challengeSummary.observe(viewLifecycleOwner) { summary ->
            teamDetails?.let { binding.teamRoster.showTeam(summary, it) }
        }
        UserAnalyticsTracker.trackEvent("Team Details")
    }

    /** The header, told first whether the user is on this team; the profile and the team come in either order. */
    private fun bindHeader() {
        val details = teamDetails ?: return
        val profileId = viewModel.team.value?.getOrNull()?.id
        binding.teamProfileHeader.me = details.teammates.any { it.id == profileId }
        binding.teamProfileHeader.bindTeam(details, canEdit, challengeId, args.challengeName)
    }

    private fun openUser(user: UserProfile) =
        findNavController().navigate(UserDetailDirections(user, challengeId, args.challengeType))

    /** Leaving the team, once the user confirms: the challenge is joined again alone. */
    private fun sendRemoveMe(teamId: String, challengeId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.challenges_leave_team)
            .setMessage(R.string.leave_team_message)
            .setPositiveButton(R.string.yes) { _, _ -> changeTeam(null, challengeId) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Joining this team, once the user confirms; the message tells one already on a team that it leaves that one. */
    private fun confirmJoin(teamId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.join_team_title)
            .setMessage(if (viewModel.challengeSummary.value?.teamScore != null) R.string.join_team_leave_message else R.string.join_team_message)
            .setPositiveButton(R.string.yes) { _, _ -> changeTeam(teamId) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Joins [newTeamId] (alone when null); done, the screen closes, as the team it showed changed. A team joined during
     * onboarding moves the flow on, as the team list's joins do.
     */
    private fun changeTeam(newTeamId: String?, challengeId: String = this.challengeId) {
        viewModel.changeTeam(challengeId, newTeamId).observe(viewLifecycleOwner) { result ->
            result.onSuccess { if (newTeamId != null) getNavigationState().finish() else findNavController().popBackStack() }
                .onFailure { ErrorDialog(requireContext(), it).apply { titleRes = R.string.join_error }.show() }
        }
    }
}
