/*
 * Lets the user pick a goal for a challenge from a list. The view model is shared at activity
 * scope, so the current selection outlives this fragment. On each view creation the fragment
 * fetches the challenge's goal summary into the view model and observes both the goal list and the
 * current selection.
 */
package com.zenmetec.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.analytics.UserAnalyticsTracker
import util.viewBinding
import app.challenges.goal.AchievementClickListener
import app.challenges.goal.GoalFragmentObserver
import app.challenges.goal.SelectGoalFragmentArgs
import app.challenges.list.AchievementAdapter
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentSelectGoalBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectGoalFragment : InjectableFragment(R.layout.fragment_select_goal, 9) {
    init {
        injected = false
    }

    val binding by viewBinding(FragmentSelectGoalBinding::bind)
    val viewModel by activityViewModels<SelectGoalViewModel>()
    private val editGoalViewModel by navArgs<SelectGoalFragmentArgs>()

    private val challengeId by lazy { editGoalViewModel.challengeId }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var goalListAdapter: AchievementAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserAnalyticsTracker.trackEvent("Edit Your Goal")

        viewModel.currentGoal.observe(viewLifecycleOwner, GoalFragmentObserver(this, 0)::invoke)

        val model = viewModel
        model.viewModelScope.launch {
            // This runs in viewModelScope, whose main dispatcher allows the result to be assigned
            // to value directly. The Result wrapper carries a failure as well as a list through to
            // the goals observer.
            model.goals.value = model.challengeRepository.getGoalsSummary(challengeId)
        }
        model.goals.observe(viewLifecycleOwner, GoalFragmentObserver(this, 1)::invoke)

        // Item clicks go to a listener that holds a reference to this fragment.
        with(binding.goalsListView) {
            onItemClickListener = AchievementClickListener(this@SelectGoalFragment)
            adapter = goalListAdapter
        }
    }

    companion object { @JvmField val bindingDelegates = arrayOf<kotlin.reflect.KProperty<*>>() }
}
