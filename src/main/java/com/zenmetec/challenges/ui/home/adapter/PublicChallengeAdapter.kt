package com.zenmetec.challenges.ui.home.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.challenges.list.ChallengeSelectedListener
import com.zenmetec.challenges.data.ChallengeSummary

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
        holder.text.text = challenges[position].name
    }
}
