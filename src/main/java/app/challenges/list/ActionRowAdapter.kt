package app.challenges.list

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
    private val icons = intArrayOf(2131165394, 2131165401, 2131165408, 2131165390, 2131165383, 2131165367,
        2131165389, 2131165369, 2131165387, 2131165411, 2131165382, 2131165382)
    private val labels = intArrayOf(2131820959, 2131821405, 2131820705, 2131820864, 2131820757, 2131820964,
        2131821485, 2131820771, 2131820958, 2131821440, 0, 2131820739)

    var items: List<Any?> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstraintLayoutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131427426, parent, false)
        return ConstraintLayoutViewHolder(
            ActionBinding(view, view.findViewById<View>(2131230845), view.findViewById<View>(2131230853), view.findViewById(2131230854), 0)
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
