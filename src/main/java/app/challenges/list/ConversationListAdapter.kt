package app.challenges.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ConversationStatus
import dates.DateFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * ChallengeRowAdapter's conversation rows (viewType 1): that adapter is a shared dispatch class
 * that can't compile, so the conversations screen gets this branch on its own. payload holds the
 * ConversationStatus list.
 */
class ConversationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var payload: Any? = ArrayList<ConversationStatus>()

    override fun getItemCount() = (payload as List<*>).size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.conversation_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val conversation = (payload as List<*>)[position] as ConversationStatus
        val itemView = holder.itemView
        val context = itemView.context
        val name = itemView.findViewById<TextView>(R.id.conversation_name)
        val message = itemView.findViewById<TextView>(R.id.conversation_message)
        // Only the first participant's name and image are shown.
        val first = conversation.participants.firstOrNull()
        if (first != null) {
            name.text = first.name
            Glide.with(itemView).load(first.imageUrl).circleCrop().into(itemView.findViewById<ImageView>(R.id.conversation_avatar))
        } else {
            name.text = context.getString(R.string.conversation_no_participants)
            Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.conversation_avatar))
        }
        val lastMessage = conversation.lastMessage
        itemView.findViewById<TextView>(R.id.conversation_date).text = ""
        if (lastMessage != null) {
            lastMessage.dateCreated?.let { created ->
                // Millisecond precision and a numeric zone offset; text that doesn't fit throws.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                format.timeZone = TimeZone.getDefault()
                format.parse(created)?.let { itemView.findViewById<TextView>(R.id.conversation_date).text = DateFormatter.formatDate(context, it) }
            }
            message.text = lastMessage.body ?: context.getString(R.string.recipient_no_message)
            val subject = itemView.findViewById<TextView>(R.id.conversation_subject)
            // Conversations outside a challenge show no subject.
            subject.text = if (conversation.challengeId == null) "" else context.getString(R.string.nudge_62, lastMessage.subject)
        } else {
            message.text = context.getString(R.string.recipient_no_message)
            itemView.findViewById<TextView>(R.id.conversation_subject).text = ""
        }
        itemView.setOnClickListener { view -> open(conversation, view) }
    }

    // Opens the conversation when it has an id and a participant; unread clears whenever an id exists.
    private fun open(conversation: ConversationStatus, view: View) {
        val conversationId = conversation.lastMessage?.conversationId ?: return
        conversation.participants.firstOrNull()?.let {
            Navigation.findNavController(view).navigate(R.id.action_conversations_to_conversationDetail,
                bundleOf("conversation_id" to conversationId, "user_id" to 0, "name" to it.shortName))
        }
        conversation.hasUnreadMessages = false
    }
}
