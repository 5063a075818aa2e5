package app.teams

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.challenges.databinding.ActionBinding
import app.team.TeamCallback
import challenges.ui.GridViewHolder
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails

/**
 * The joinable teams of a challenge (ChallengeListAdapter2's available-teams kind): each row shows
 * the team's name and image; a tap on the row selects the team, its button joins it.
 */
class TeamListAdapter(private val listener: TeamCallback) : RecyclerView.Adapter<GridViewHolder>() {
    /** Challenges are not listed here; the join screen clears them when teams arrive. */
    var challenges: List<ChallengeSummary>? = null

    var teams: List<ChallengeTeamDetails> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = teams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.action_row, parent, false)
        return GridViewHolder(ActionBinding(view, view.findViewById<Button>(R.id.button), view.findViewById<ImageView>(R.id.image), view.findViewById(R.id.label), 1))
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val team = teams[position]
        val binding = holder.binding
        binding.text.text = team.name
        Glide.with(binding.root).load(team.imageUrl).into(binding.image as ImageView)
        holder.itemView.setOnClickListener { listener.onTeamSelected(team) }
        binding.label.setOnClickListener { listener.onTeamActionSelected(team) }
    }
}
