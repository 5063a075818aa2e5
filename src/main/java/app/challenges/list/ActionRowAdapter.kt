package app.challenges.list

import com.zenmetec.challenges.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.challenges.databinding.ActionBinding
import app.challenges.navigation.ChallengeActionType
import app.challenges.ui4.ConstraintLayoutViewHolder

/**
 * RowAdapter's action rows (its ActionSelectedListener constructor, viewType 0): RowAdapter is a
 * shared dispatch class that can't compile, so the challenge details get this branch on their own.
 */
class ActionRowAdapter(val source: ActionSelectedListener) : RecyclerView.Adapter<ConstraintLayoutViewHolder>() {
    // Icon and label of each ChallengeActionType by ordinal, as in RowAdapter; the two copy rows
    // keep the default icon, and the copy-invite row shows the action's own label.
    private val icons = intArrayOf(R.drawable.ic_action_leaderboard, R.drawable.ic_action_nudges, R.drawable.ic_action_comments, R.drawable.ic_action_how_points, R.drawable.ic_action_daily_goals, R.drawable.ic_action_leave,
        R.drawable.ic_action_support, R.drawable.ic_action_diagnostics, R.drawable.ic_action_google_fit, R.drawable.ic_action_query_fit, R.drawable.ic_action_copy, R.drawable.ic_action_copy)
    private val labels = intArrayOf(R.string.action_leaderboard, R.string.action_nudges, R.string.action_comments, R.string.action_how_points_work, R.string.action_daily_goals, R.string.action_leave_challenge,
        R.string.action_support, R.string.action_diagnostics, R.string.action_launch_google_fit, R.string.action_query_fit, 0, R.string.action_copy_team_url)

    var items: List<Any?> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstraintLayoutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.challenge_action_row, parent, false)
        return ConstraintLayoutViewHolder(
            ActionBinding(view, view.findViewById<View>(R.id.actionLoading), view.findViewById<View>(R.id.actionImage), view.findViewById(R.id.actionTitle), 0)
        )
    }

    override fun onBindViewHolder(holder: ConstraintLayoutViewHolder, position: Int) {
        val action = items[position] as ChallengeActionType
        val itemView = holder.itemView
        (holder.binding.image as ImageView).setImageResource(icons[action.ordinal])
        holder.binding.title.text =
            if (action == ChallengeActionType.CopyInviteCode) action.label ?: "" else itemView.context.getString(labels[action.ordinal])
        // The listener captures the position at bind time, as RowAdapter's does.
        itemView.setOnClickListener(ActionClickListener(this, position, holder))
    }
}
