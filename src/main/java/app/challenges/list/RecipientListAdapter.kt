package app.challenges.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import A4.RecipientViewHolder
import app.challenges.databinding.ActionBinding
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.Recipient

/**
 * RowAdapter's recipient rows (its ConversationRecipientsHandler constructor, viewType 1):
 * RowAdapter is a shared dispatch class that can't compile, so the recipients screen gets this
 * branch on its own. A tap hands the recipient to onRecipientClicked.
 */
class RecipientListAdapter(private val onRecipientClicked: (Any?) -> Any?) : RecyclerView.Adapter<RecipientViewHolder>() {
    @JvmField var items: List<Any?> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recipient_row, parent, false)
        val binding = ActionBinding(view, view.findViewById<ImageView>(R.id.recipient_image),
            view.findViewById<TextView>(R.id.recipient_name), view.findViewById(R.id.recipient_teams), 3)
        return RecipientViewHolder(binding, onRecipientClicked)
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        val recipient = items[position] as Recipient
        val binding = holder.binding
        val context = holder.itemView.context
        // Falls back from name to short name, then to a fixed string.
        binding.title.text = recipient.name ?: recipient.shortName ?: context.getString(R.string.recipient_unknown_name)
        (binding.subtitle as TextView).text =
            if (recipient.teamNames.isNotEmpty()) context.getString(R.string.on_teams, recipient.teamNames.joinToString(", "))
            else context.getString(R.string.teams_none)
        Glide.with(binding.root).load(recipient.imageUrl).circleCrop().into(binding.image as ImageView)
        holder.itemView.setOnClickListener { onRecipientClicked(recipient) }
    }
}
