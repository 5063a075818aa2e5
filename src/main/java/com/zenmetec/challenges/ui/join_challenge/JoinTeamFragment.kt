/*
 * Lists the teams of the current challenge so the user can search them, open a team's details,
 * join a chosen or random team, or go to team creation. Team lists come from the challenge service
 * through the private searchTeams extension. They are posted into JoinTeamViewModel from its
 * viewModelScope and reach the TeamListAdapter through an observer on searchResults. Join requests
 * go through the activity-scoped OnboardingViewModel and end in handleJoinResult. On success, that
 * method requests the arena details and finishes the navigation state. The challenge comes from
 * getNavigationState().summary, and without one the loading and most actions stop early.
 */
package com.zenmetec.challenges.ui.join_challenge

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.UserAnalyticsTracker
import app.analytics.FoodHelpers
import util.viewBinding
import app.challenges.join.ActionJoinTeamToTeamDetailFragment
import app.challenges.join.ActionJoinTeamToCreateTeam
import app.challenges.join.ArenaSwitchLogger
import app.teams.TeamListAdapter
import app.dialogs.ErrorDialog as ErrorDialogBuilder
import app.fragment.providers.InjectableFragment
import app.challenges.ChallengeRepository2
import app.challenges.di.ApplicationModule
import dagger.hilt.EntryPoints
import app.team.TeamCallback
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.databinding.FragmentJoinTeamBinding
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel
import kotlinx.coroutines.launch

class JoinTeamFragment : InjectableFragment(R.layout.fragment_join_team, 29),
    SearchView.OnQueryTextListener, TeamCallback {
    lateinit var mobileAnalytics: UserAnalyticsTracker

    private val binding by viewBinding(FragmentJoinTeamBinding::bind)
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    private val arenaViewModel by activityViewModels<ArenaViewModel>()
    private val teamViewModel by viewModels<JoinTeamViewModel>()

    /**
     * The fragment is the adapter's TeamCallback, so clicks on rows come back as onTeamSelected
     * and onTeamActionSelected.
     */
    private val teamAdapter = TeamListAdapter(this)

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rv = binding.teamList
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = teamAdapter

        // A click on the root view, outside any child that handles clicks, navigates home.
        view.setOnClickListener {
            findNavController().navigate(R.id.home)
        }

        binding.searchView.setOnQueryTextListener(this)

        // Random (the Java twin's third click kind): one of the listed teams, else a dialog.
        binding.randomTeamButton.setOnClickListener {
            // Only a successful last search gives a list. A failed result or no result yet gives
            // null, which shows the same dialog as an empty list.
            val teams = teamViewModel.searchResults.value?.getOrNull()
            if (teams.isNullOrEmpty()) FoodHelpers.showErrorDialog(this, getString(R.string.random_team_error_message), R.string.random_team_error_title)
            else onTeamActionSelected(teams.random())
        }

        binding.editAvatarButton.setOnClickListener {
            getNavigationState()?.navigateToAvatarEditorFragment(null)
        }

        // Opens team creation for the challenge (the Java twin's second click kind). If the
        // navigation state has no summary, nothing happens.
        binding.createTeamButton.setOnClickListener {
            val summary = getNavigationState().summary ?: return@setOnClickListener
            val detailsArgs = ActionJoinTeamToCreateTeam(summary.challengeId)
            findNavController().navigate(detailsArgs)
        }

        // Without a summary, both the initial load and the results observer are skipped, and later
        // query submits also return early.
        val summary = getNavigationState().summary
        if (summary != null) {
            val challengeId = summary.challengeId
            // Loads all teams of the challenge, without a search query
            teamViewModel.viewModelScope.launch {
                // postValue delivers the result on the main thread, whatever thread the suspended
                // search resumes on.
                teamViewModel.mutableSearchResults.postValue(
                    teamViewModel.challengeRepository.searchTeams(challengeId, null)
                )
            }
            teamViewModel.searchResults.observe(viewLifecycleOwner) { result ->
                if (result == null) {
                    Log.e("JoinTeam", "Unknown error submitting team search.")
                    return@observe
                }

                result.fold(
                    onSuccess = { teams ->
                        teamAdapter.challenges = null
                        teamAdapter.teams = teams
                    },
                    onFailure = { error ->
                        Log.e("JoinTeam", "Error submitting code.", error)
                    }
                )
            }
        }

        // Results posted to the view model's status go through the same handling as direct join
        // requests.
        teamViewModel.status.observe(viewLifecycleOwner) { result ->
            handleJoinResult(result)
        }

        onboardingViewModel.progressLiveData.observe(viewLifecycleOwner) { status ->
            binding.loadingSpinner.visibility = if (status) View.VISIBLE else View.GONE
        }

        mobileAnalytics.trackEvent("Enrollment Join Team")
    }

    private fun handleJoinResult(result: Result<ChallengeSummary>?) {
        // A null result is ignored and does not show a dialog.
        if (result == null) {
            return
        }

        result.fold(
            onSuccess = { challenge ->
                arenaViewModel.getArenaDetailsAsync(challenge.arenaId).observe(viewLifecycleOwner, ArenaSwitchLogger.LOG_ARENA_SWITCH_ALT::invoke)
                getNavigationState().finish()
            },
            onFailure = { error ->
                val dialog = ErrorDialogBuilder(requireContext(), error)
                dialog.messageRes = R.string.challenge_join_failed_message
                dialog.show()
            }
        )
    }

    override fun onTeamSelected(details: ChallengeTeamDetails) {
        val summary = getNavigationState().summary ?: return
        // The detail screen's arguments combine the selected team's id with the current challenge
        // summary, and moreInfoUrl is passed as challengeUrl.
        val detailsArgs = ActionJoinTeamToTeamDetailFragment(
            teamId = details.teamId,
            challengeType = summary.challengeType,
            challengeId = summary.challengeId,
            challengeName = summary.challengeName,
            challengeUrl = summary.moreInfoUrl
        )
        findNavController().navigate(detailsArgs)
    }

    override fun onTeamActionSelected(details: ChallengeTeamDetails) {
        val summary = getNavigationState().summary ?: return
        onboardingViewModel.requestJoinTeam(summary.challengeId, details.teamId)
            .observe(viewLifecycleOwner) { result ->
                handleJoinResult(result)
            }
    }

    /**
     * Each submit launches a new search and adds another observer on searchResults. Returning
     * false leaves the SearchView's default submit behaviour in place.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val summary = getNavigationState().summary ?: return false
        var q = query
        val challengeId = summary.challengeId
        teamViewModel.viewModelScope.launch {
            teamViewModel.mutableSearchResults.postValue(
                teamViewModel.challengeRepository.searchTeams(challengeId, q)
            )
        }
        teamViewModel.searchResults.observe(viewLifecycleOwner) { result ->
            if (result == null) {
                Log.e("JoinTeam", "Unknown error submitting team search.")
                return@observe
            }

            result.fold(
                onSuccess = { teams ->
                    teamAdapter.challenges = null
                    teamAdapter.teams = teams
                },
                onFailure = { error ->
                    Log.e("JoinTeam", "Error submitting code.", error)
                }
            )
        }
        return false
    }

    /**
     * Typing does not search; results change only when a query is submitted.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return false
    }

    /**
     * The teams of a challenge that can still be joined, narrowed to names holding [query] when
     * one is given.
     */
    private suspend fun ChallengeRepository2.searchTeams(challengeId: String, query: String?): Result<List<ChallengeTeamDetails>> {
        // The challenges service is looked up through the Hilt entry point on every call, not
        // taken from the repository receiver.
        val service = EntryPoints.get(requireContext().applicationContext, ApplicationModule::class.java).challengesServiceProvider.get()
        return runCatching {
            // Only the first returned entry whose challengeId matches is used. For example, with
            // entries for A and B and challengeId B, B's availableTeams is returned. No match, or
            // null teams, gives an empty list, and any thrown exception becomes a failed Result.
            service.getAvailableTeams(challengeId, query).firstOrNull { it.challengeId == challengeId }?.availableTeams.orEmpty()
        }
    }
}
