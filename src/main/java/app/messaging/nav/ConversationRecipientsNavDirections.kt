/*
 * Builds a navigation action that carries one ChallengeType argument, stored under the key
 * "challenge_type". Each read of arguments creates a new Bundle, and the way the value is stored
 * depends on what ChallengeType implements at runtime.
 */
package app.messaging.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

data class ConversationRecipientsNavDirections(
    val challengeType: ChallengeType
): NavDirections {

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable. An enum takes the Serializable branch, because Kotlin enums are
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                putParcelable("challenge_type", this@ConversationRecipientsNavDirections.challengeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                putSerializable("challenge_type", this@ConversationRecipientsNavDirections.challengeType as Serializable)
            } else {
                throw UnsupportedOperationException(ChallengeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int
        get() = R.id.action_conversations_fragment_to_conversation_recipients

    override fun toString(): String {
        return "ActionConversationsFragmentToConversationRecipients(challengeType=" + challengeType + ")"
    }

}
