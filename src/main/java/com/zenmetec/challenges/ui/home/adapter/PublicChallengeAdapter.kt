package com.zenmetec.challenges.ui.home.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.analytics.UserAnalyticsTracker
import app.challenges.di.ChallengeDetailsDirections
import androidx.recyclerview.widget.RecyclerView
import app.challenges.list.ChallengeSelectedListener
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.home.HomeFragment

/**
 * Home's list of the arena's challenges that the user can join, one row per challenge name.
 * point_value holds the user's points that HomeFragment posts.
 */
class PublicChallengeAdapter(
    val listener: ChallengeSelectedListener,
    val analytics: Any // the join-event logger (OnboardingAnalytics)
) : RecyclerView.Adapter<PublicChallengeAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var challenges: List<ChallengeSummary> = emptyList()
    var point_value = 0

    fun setData(data: List<ChallengeSummary>) {
        challenges = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = challenges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val challenge = challenges[position]
        holder.text.text = challenge.name
        // A tap opens the challenge's details, where it is joined (ChallengeAdapter's card, DispatchClickListener case 12).
        holder.text.setOnClickListener { view ->
            UserAnalyticsTracker.trackEventWithAttributes("Join Challenge Initiated", mapOf("challenge-visibility" to "public", "challenge-join-context" to "manual"))
            Navigation.findNavController(view).navigate(ChallengeDetailsDirections(challenge.id, challenge.type, ""))
            // ...and joins it, then starts its onboarding (DispatchClickListener case 1), observed by the activity that outlives home's view.
            val home = listener as HomeFragment
            home.onboardingViewModel.joinChallenge(challenge.id).observe(home.requireActivity()) { result ->
                result.onSuccess { home.onboardingViewModel.launchOnboarding(home.requireContext(), it).observe(home.requireActivity()) {} }
            }
        }
    }
}
