/*
 * Explains how points are earned for one challenge type by listing that type's point categories in
 * a recycler view. The challenge type comes from the navigation arguments. The row list is chosen
 * on each view creation and handed to an adapter that lives as long as the fragment.
 */
package com.zenmetec.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.UserAnalyticsTracker
import util.viewBinding
import app.challenges.goal.HowPointsWorkViewModel
import app.challenges.list.HowPointsWorkType as PointType
import app.challenges.list.PointTypeAdapter as RowAdapter
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.databinding.FragmentHowPointsWorkBinding
import javax.inject.Inject

class HowPointsWorkFragment : InjectableFragment(R.layout.fragment_how_points_work, 8) {
    init {
        injected = false
    }

    private val binding by viewBinding(FragmentHowPointsWorkBinding::bind)

    private val viewModel by navArgs<HowPointsWorkViewModel>()

    private val challengeType by lazy { viewModel.challengeType }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    /**
     * The adapter is created with the fragment rather than with the view, so the same adapter is
     * attached to each new recycler view.
     */
    private val pointsAdapter = RowAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserAnalyticsTracker.trackEvent("How Points Work")

        // Each known type maps to its categories in display order, with the bonus row last; for
        // example, Move gives two rows, move points and then bonus points. Any other type yields
        // an empty list and a blank screen.
        pointsAdapter.items = when (challengeType) {
            ChallengeType.TotalWellness -> listOf(
                    PointType.TotalWellnessMealPoints,
                    PointType.TotalWellnessFruitVegPoints,
                    PointType.TotalWellnessMovePoints,
                    PointType.TotalWellnessBonusPoints
            )
            ChallengeType.Move -> listOf(
                    PointType.MoveMoreMovePoints,
                    PointType.MoveMoreBonusPoints
            )
            ChallengeType.MindfulEatWell -> listOf(
                    PointType.MindfulEatWellMindfulCheckInPoints,
                    PointType.MindfulEatWellFruitVegPoints,
                    PointType.MindfulEatWellMovePoints,
                    PointType.MindfulEatWellBonusPoints
            )
            ChallengeType.Mindfulness -> listOf(
                    PointType.MindfulnessNoticingEmotionsPoints,
                    PointType.MindfulnessGuidedImageryPoints,
                    PointType.MindfulnessGratitudeJournalingPoints,
                    PointType.MindfulnessBonusPoints
            )
            else -> listOf()
        }

        // The item list is replaced as a whole, so a full refresh is requested. This happens
        // before the adapter is attached, and the recycler view reads the new list when it binds
        // the adapter.
        pointsAdapter.notifyDataSetChanged()

        binding.pointsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)

            adapter = pointsAdapter
        }
    }
}
