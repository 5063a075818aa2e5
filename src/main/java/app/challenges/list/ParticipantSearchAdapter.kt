package app.challenges.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.challenges.di.UserDetailDirections
import app.challenges.databinding.ActivityWebViewBinding
import challenges.ui.InviteClickListener
import challenges.ui.SummaryViewHolder
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeParticipantSearchResult
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.model.ChallengeType

/**
 * ChallengeAdapter's participant-search rows (its no-argument constructor, kind 1): ChallengeAdapter
 * is a shared dispatch class that can't compile, so team search gets this branch on its own. A row
 * binds once selectedListener holds the challenge id (a String), which team search hands on with
 * each result, together with extra (an optional String that the row hands on as challenge_name).
 */
class ParticipantSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedListener: Any? = null
    var extra: Any? = null
    var items: List<Any?>? = null
    var auxiliary: java.io.Serializable? = null

    override fun getItemCount() = items!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.team_roster_user, parent, false)
        return SummaryViewHolder(ActivityWebViewBinding(row as GridLayout, row.findViewById(R.id.image_view_avatar), row.findViewById(R.id.text_view_userstatus), 1))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val participant = items!![position] as ChallengeParticipantSearchResult
        // Binds nothing while no challenge id is set, so a recycled row keeps what it showed.
        val challengeId = selectedListener as String? ?: return
        val binding = (holder as SummaryViewHolder).binding
        (binding.name as TextView).text = participant.name
        Glide.with(binding.root).load(participant.imageUrl).into(binding.avatar as ImageView)
        // A tap opens the row's team, or the person's details (as the leaderboard's rows do).
        holder.itemView.setOnClickListener(if (participant.isTeam) InviteClickListener(holder, participant, challengeId, extra as String? ?: "", auxiliary as ChallengeType, 0)
            else View.OnClickListener { v -> Navigation.findNavController(v).navigate(UserDetailDirections(UserProfile(id = participant.id.toInt(), name = participant.name,
                imageToken = participant.imageToken, imageUrl = participant.imageUrl), challengeId, auxiliary as ChallengeType)) })
    }
}
