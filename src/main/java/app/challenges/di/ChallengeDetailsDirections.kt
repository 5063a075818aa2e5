/*
 * Describes navigation to the challenge details screen through the global action. Each time the
 * arguments are read, the three values are written into a fresh Bundle under fixed string keys.
 */
package app.challenges.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

data class ChallengeDetailsDirections(
    val challengeId: String,
    val challengeType: ChallengeType,
    val teamId: String
) : NavDirections {
    override val actionId: Int get() = R.id.actionGlobalChallengeDetails

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("challenge_id", challengeId)
            result.putString("team_id", teamId)
            // The check runs on the declared ChallengeType class, trying Parcelable first. A Java
            // enum is Serializable, so an enum type lands in the second branch; a type that is
            // neither makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                result.putParcelable("challenge_type", this.challengeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                result.putSerializable("challenge_type", this.challengeType as Serializable)
            } else {
                throw UnsupportedOperationException(ChallengeType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // String form uses the navigation action's name.
    override fun toString(): String =
        "ActionGlobalChallengeDetails(challengeId=$challengeId, challengeType=$challengeType, teamId=$teamId)"
}
