/*
 * Shows a challenge leaderboard as two lists, one of teams and one of individual participants, fed
 * by a fragment-scoped view model. The adapters are built when the fragment is constructed, so
 * they survive view recreation. Each onViewCreated attaches them to the recycler views, hooks up
 * the paging buttons and subscribes four view-model streams to observers tied to the view
 * lifecycle. It then starts a load in the view model's scope.
 */
package com.zenmetec.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.UserAnalyticsTracker
import util.viewBinding
import app.challenges.goal.LeaderboardClickListener
import app.challenges.goal.LeaderboardObserver
import app.challenges.list.ParticipantAdapter
import app.challenges2.LeaderboardParticipantClick
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.ChallengeLeaderboardViewModel
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentChallengeLeaderboardBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChallengeLeaderboardFragment : InjectableFragment(R.layout.fragment_challenge_leaderboard, 6) {
    init {
        injected = false
    }

    val binding by viewBinding(FragmentChallengeLeaderboardBinding::bind)
    val viewModel by viewModels<ChallengeLeaderboardViewModel>()

    private val dispatcher by lazy { LeaderboardParticipantClick(this) }

    @JvmField val teamsAdapter: ParticipantAdapter
    @JvmField val usersAdapter: ParticipantAdapter

    init {
        // Both lists share one click handler
        val participantClickHandler = LeaderboardParticipantClick(this)
        teamsAdapter = ParticipantAdapter(participantClickHandler, 1)
        usersAdapter = ParticipantAdapter(participantClickHandler, 0)
    }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is true when there are no arguments or the key is absent, and false hides both the
        // participant list and the description text.
        val showFavorites = arguments?.getBoolean("show_favorites", true) ?: true

        UserAnalyticsTracker.trackEvent("Challenge Teams")

        with(binding.teamsList) {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            adapter = teamsAdapter
        }

        with(binding.leaderboardList) {
            layoutManager = LinearLayoutManager(context)
            adapter = usersAdapter
            visibility = if (showFavorites) View.VISIBLE else View.GONE
        }

        binding.descriptionText.visibility = if (showFavorites) View.VISIBLE else View.GONE
        binding.previousPageButton.setOnClickListener(LeaderboardClickListener(this, 0))
        binding.nextPageButton.setOnClickListener(LeaderboardClickListener(this, 1))

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated without piling up.
        viewModel.status.observe(viewLifecycleOwner, LeaderboardObserver(this, 0)::invoke)
        viewModel.loaded.observe(viewLifecycleOwner, LeaderboardObserver(this, 1)::invoke)
        viewModel.leaderboard.observe(viewLifecycleOwner, LeaderboardObserver(this, 2)::invoke)
        viewModel.ranks.observe(viewLifecycleOwner, LeaderboardObserver(this, 3)::invoke)

        val model = viewModel
        // The load runs in viewModelScope rather than in the view's scope, so it continues across
        // view recreation, and each onViewCreated starts another load.
        model.viewModelScope.launch {
            app.challenges.di.LeaderboardLoadBlock(model).invoke()
        }
    }

    companion object
}
