/*
 * Renders the daily goals screen with Compose inside a fragment, passing the screen title,
 * NavController and the fragment itself to DailyGoalsContent. The title is the current
 * destination's label, or empty when there is none. An analytics event is logged on each view
 * creation. buildHeaderData supplies the header row's colour and text from string resources.
 */
package com.zenmetec.challenges.ui.daily_goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.challenges.ui3.DailyGoalsFragmentArgs
import app.challenges.ui3.GoalRowData
import com.zenmetec.challenges.R
import app.analytics.UserAnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.DailyGoalsColor

/**
 * Fragment which manages the daily goals display.
 */
@AndroidEntryPoint
internal class DailyGoalsFragment : Fragment() {

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    private val navArgs by navArgs<DailyGoalsFragmentArgs>()
    private val dailyGoalsViewModel by viewModels<DailyGoalsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        val title = navController.currentDestination?.label ?: ""
        UserAnalyticsTracker.trackEvent("User Details Daily Goals")
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DailyGoalsContent(title, navController, this@DailyGoalsFragment)
            }
        }
    }

    internal companion object {
        /**
         * Reads resources through the given fragment, so it must be called while that fragment is
         * attached to a context.
         */
        fun buildHeaderData(
            fragment: DailyGoalsFragment,
        ) = GoalRowData(
            DailyGoalsColor,
            fragment.resources.getString(R.string.goals_selected, 1, 3),
            fragment.resources.getString(R.string.goal_target),
        )
    }
}
