package app.challenges.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.R

/**
 * ChallengeAdapter's participant-search rows (its no-argument constructor, kind 1): ChallengeAdapter
 * is a shared dispatch class that can't compile, so team search gets this branch on its own. The
 * branch binds a row only once selectedListener holds a String, which team search never sets, so
 * its rows stay as inflated.
 */
class ParticipantSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?>? = null
    var auxiliary: java.io.Serializable? = null

    override fun getItemCount() = items!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.team_roster_user, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
