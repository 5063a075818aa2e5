package com.zenmetec.challenges.ui.home.adapter

import android.view.ViewGroup
import android.widget.TextView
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
        // A tap starts the challenge's onboarding, joining it first unless the user is in it already
        // (DispatchClickListener case 1); home handles both results (HomeFragmentObserver cases 1 and 4).
        holder.text.setOnClickListener {
            val home = listener as HomeFragment
            if (home.isEnrolled(challenge)) home.onboardingViewModel.launchOnboarding(home.requireContext(), challenge).observe(home.viewLifecycleOwner, home::onOnboardingLaunched)
            else home.onboardingViewModel.joinChallenge(challenge.id).observe(home.viewLifecycleOwner, home::onJoined)
        }
    }
}
