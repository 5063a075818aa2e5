/*
 * Describes navigation to the team detail screen through the global action. Each time the
 * arguments are read, its six values go into a fresh Bundle under fixed string keys, and
 * challengeType goes in as Parcelable or Serializable according to a reflective check of its
 * class.
 */
package app.challenges.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

data class TeamDetailDirections(
    val teamId: String,
    val challengeType: ChallengeType,
    val challengeId: String,
    val challengeName: String,
    val isFavorite: Boolean,
    val challengeUrl: String?
) : NavDirections {
    override val actionId: Int get() = R.id.actionGlobalTeamDetail

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("team_id", teamId)
            result.putString("challenge_name", challengeName)
            // Parcelable wins when both interfaces apply, and an enum type, being Serializable,
            // takes the second branch. Any other type makes the getter throw before the later keys
            // are written.
            if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                result.putParcelable("challenge_type", this.challengeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                result.putSerializable("challenge_type", this.challengeType as Serializable)
            } else {
                throw UnsupportedOperationException(ChallengeType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("is_favorite", isFavorite)
            // A null URL is still stored under its key, with a null value.
            result.putString("challenge_url", challengeUrl)
            result.putString("challenge_id", challengeId)
            return result
        }

    // String form uses the navigation action's name.
    override fun toString(): String =
        "ActionGlobalTeamDetail(teamId=$teamId, challengeType=$challengeType, challengeId=$challengeId, " +
                "challengeName=$challengeName, isFavorite=$isFavorite, challengeUrl=$challengeUrl)"
}
