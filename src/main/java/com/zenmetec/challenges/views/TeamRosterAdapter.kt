/*
 * Adapts a mixed list of roster rows for a RecyclerView: each payload entry's class picks a view
 * type, the view type picks a layout and holder, and binding fills in names, points, the avatar or
 * the open-place index. Taps are not wired to a fixed listener: each row stores its listener on
 * the holder (pendingState or tabState), and the click handler reads that field when tapped, so a
 * rebind changes where the tap goes. bindPoints and loadAvatar serve both the teammate row and the
 * user's own row.
 */
package com.zenmetec.challenges.views

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.challenges.databinding.RosterRowBinding
import app.challenges.databinding.TeammateRowBinding
import app.challenges.list.InvitationRowData
import app.challenges.list.TeammateRowData
import app.challenges.list.UserRowData
import app.challenges.ui4.ChallengeItemViewHolder
import app.challenges.ui4.ChallengeTypeViewHolder
import app.challenges.ui4.OtherChallengeViewHolder
import app.challenges.ui4.WellnessChallengeViewHolder
import app.challenges3.ChallengeDay
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSubScore
import java.util.Calendar
import java.util.Date
import util.TimeZoneUtils

/**
 * The team roster's list: the roster kind (2) of app.challenges.list.ChallengeRowAdapter, which
 * can't compile (see the README), with its row click dispatch kinds at the rows. [payload] holds
 * TeammateRowData (a teammate), UserRowData (the user's own row) or InvitationRowData (an open
 * place); taps go to the roster view's listener.
 */
class TeamRosterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any element that is not one of the three row classes makes getItemViewType and
     * onBindViewHolder throw; replacing the list is a plain field write, so the caller must notify
     * the adapter itself.
     */
    @JvmField var payload: List<Any> = ArrayList()

    override fun getItemCount() = payload.size

    // 0 teammate holder, 1 the user's own holder, 2 the invitation layout.
    override fun getItemViewType(position: Int) = when (payload[position]) {
        is TeammateRowData -> 0
        is UserRowData -> 1
        is InvitationRowData -> 2
        else -> throw IllegalArgumentException("Unexpected team roster row data")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the invitation row has its own layout and ChallengeItemViewHolder; types 0 and 1
        // share the teammate layout and binding.
        if (viewType == 2) {
            val view = inflater.inflate(R.layout.team_roster_invitation, parent, false)
            return ChallengeItemViewHolder(
                RosterRowBinding(view, view.findViewById(R.id.metricIcon), view.findViewById(R.id.metricTitle), view.findViewById(R.id.metricValue), 1)
            )
        }
        val view = inflater.inflate(R.layout.team_roster_teammate, parent, false)
        val binding = TeammateRowBinding(
            view, view.findViewById(R.id.rank), view.findViewById(R.id.teammateAvatar), view.findViewById(R.id.teammateName),
            view.findViewById(R.id.teammateProgress), view.findViewById(R.id.todayPoints), view.findViewById(R.id.totalPoints)
        )
        // Type 0 and type 1 differ only in the holder class wrapped around the same binding.
        return if (viewType == 0) WellnessChallengeViewHolder(binding) else OtherChallengeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = payload[position]) {
            is TeammateRowData -> {
                holder as ChallengeTypeViewHolder
                // With no listener on the row, the holder keeps its current one.
                row.teammateSelectedListener?.let { holder.pendingState = it }
                val teammate = row.teammate
                // The teammate is captured at bind time, but the listener is looked up at tap
                // time; a pendingState that is not a TeamRosterView makes the tap do nothing.
                holder.itemView.setOnClickListener {
                    (holder.pendingState as? TeamRosterView)?.teamRosterListener?.onTeammateSelected(teammate)
                }
                holder.challengeType = row.challengeType
                // Only the "admin" role gets the suffix; any other role passes an empty string
                // into teammate_name_role.
                val anchor = if (teammate.role == "admin") "\u2693\ufe0f" else ""
                holder.binding.teammateName.text = holder.itemView.context.getString(R.string.teammate_name_role, teammate.name, anchor)
                // Teammates pass true, so their total text is emptied once the challenge has
                // ended.
                bindPoints(holder.binding, row.challengeHasStarted, row.challengeHasEnded, teammate.subscores, teammate.score.score, teammate.score.rank, true)
                loadAvatar(holder.binding, teammate.imageUrl)
            }
            is UserRowData -> {
                holder as ChallengeTypeViewHolder
                // Unlike the teammate branch, this always overwrites pendingState, so a null
                // listener clears it and taps on this row then do nothing.
                holder.pendingState = row.userSelectedListener
                val details = row.details
                holder.itemView.setOnClickListener {
                    (holder.pendingState as? TeamRosterView)?.teamRosterListener?.onProfileSelected(details.userProfile)
                }
                holder.challengeType = row.challengeType
                // A null teamSummary counts as not admin, giving an empty suffix.
                val anchor = if (details.teamSummary?.isTeamAdmin == true) "\u2693\ufe0f" else ""
                val context = holder.itemView.context
                val ownName = context.getString(R.string.own_name_you, details.userProfile.name)
                holder.binding.teammateName.text = context.getString(R.string.teammate_name_role, ownName, anchor)
                val score = details.summary.individualScore
                // A missing individual score passes null score and rank, which hides the total and
                // leaves the rank empty.
                bindPoints(holder.binding, row.challengeHasStarted, row.challengeHasEnded, details.individualSubscores, score?.score, score?.rank, false)
                loadAvatar(holder.binding, details.userProfile.imageUrl)
            }
            is InvitationRowData -> {
                holder as ChallengeItemViewHolder
                // Set before tabState below; this is harmless because the handler reads tabState
                // only when tapped, and it then calls onRetry.
                holder.itemView.setOnClickListener {
                    (holder.tabState as? TeamRosterView)?.teamRosterListener?.onRetry()
                }
                holder.tabState = row.invitationSelectedListener
                val context = holder.itemView.context
                val binding = holder.binding
                binding.metricValue.setText(R.string.roster_open_place)
                binding.metricValue.setTextColor(ContextCompat.getColor(context, R.color.roster_faded))
                // inviteIndex is zero-based and shown one-based.
                binding.metricTitle.text = String.format("%d", row.inviteIndex + 1)
                binding.metricTitle.setTextColor(ContextCompat.getColor(context, R.color.roster_place_index))
                ImageViewCompat.setImageTintList(binding.metricIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.roster_faded)))
            }
            else -> throw IllegalArgumentException("Unexpected team roster row data")
        }
    }

    /**
     * Rank, today's and total points. Before the start only the rank's place is kept; after the
     * end today's text shows the final total. Today's points add each of today's subscores
     * truncated to an int (2.7 and 3.6 give 5). A null score hides the total; a teammate's total
     * is emptied once the challenge ended, the user's own stays.
     */
    private fun bindPoints(binding: TeammateRowBinding, started: Boolean, ended: Boolean, subscores: List<ChallengeSubScore>, score: Int?, rank: Int?, clearTotalWhenEnded: Boolean) {
        // Example: with started = true and ended = true, and score 120, the total is GONE and
        // today's text shows the points_count form of 120. A teammate's total text is cleared; the
        // user's own keeps it.
        val inProgress = started && !ended
        // INVISIBLE rather than GONE keeps the rank's space before the start, so names stay
        // aligned.
        binding.rank.visibility = if (started) View.VISIBLE else View.INVISIBLE
        binding.totalPoints.visibility = if (inProgress && score != null) View.VISIBLE else View.GONE
        // Today's day number is taken from the current date and the device zone; only subscores
        // whose day equals it count toward today's points.
        val today = ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000))
        val todayPoints = subscores.filter { it.day == today.dayNumber }.sumOf { it.computedValue.toInt() }
        val resources = binding.root.resources
        // getQuantityString picks the plural form from todayPoints and also formats it into the
        // text.
        val todayText = resources.getQuantityString(R.plurals.points_count, todayPoints, todayPoints)
        val totalText = when {
            score == null -> ""
            inProgress -> resources.getQuantityString(R.plurals.total_points_value, score, score)
            else -> resources.getQuantityString(R.plurals.points_count, score, score)
        }
        binding.todayPoints.text = if (!started) "" else if (ended) totalText else todayText
        binding.totalPoints.text = if (ended && clearTotalWhenEnded) "" else totalText
        // An in-progress row with a null rank still shows an empty rank field, not a placeholder.
        binding.rank.text = if (started && rank != null) String.format("%d", rank) else ""
    }

    private fun loadAvatar(binding: TeammateRowBinding, imageUrl: String?) {
        // The progress view is hidden before the load starts. Glide is tied to the row's view, and
        // circleCrop rounds the image.
        binding.teammateProgress.visibility = View.GONE
        binding.teammateAvatar.visibility = View.VISIBLE
        Glide.with(binding.root).load(imageUrl).circleCrop().into(binding.teammateAvatar)
    }
}
