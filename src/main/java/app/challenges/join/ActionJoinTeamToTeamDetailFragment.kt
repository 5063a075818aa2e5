/*
 * Holds the arguments for navigating from the join-team screen to the team detail screen. Each
 * read of `arguments` packs the constructor values, plus an isFavorite that is always false, into
 * a new Bundle under fixed string keys. `actionId` names the navigation action to take. equals,
 * hashCode and toString cover all six values, so two directions with the same values compare
 * equal.
 */
package app.challenges.join

import com.zenmetec.challenges.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

internal class ActionJoinTeamToTeamDetailFragment(
    val teamId: String,
    val challengeType: ChallengeType,
    val challengeId: String,
    val challengeName: String,
    val challengeUrl: String?,
) : NavDirections {
    /**
     * Not a constructor parameter, so it is always false, yet it is still written to the bundle
     * and compared in equals.
     */
    val isFavorite: Boolean = false
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("team_id", teamId)
            bundle.putString("challenge_name", challengeName)
            // Checks Parcelable first, then Serializable. Kotlin enums are Serializable, so an
            // enum ChallengeType takes the second branch. A type with neither makes every read of
            // `arguments` throw.
            val checkClass = Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)
            val parcelable = challengeType
            if (checkClass) {
                bundle.putParcelable("challenge_type", parcelable as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                bundle.putSerializable("challenge_type", parcelable as Serializable)
            } else {
                throw UnsupportedOperationException(ChallengeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("is_favorite", isFavorite)
            bundle.putString("challenge_url", challengeUrl)
            bundle.putString("challenge_id", challengeId)
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_joinTeamFragment_to_teamDetailFragment

    override fun equals(other: Any?): Boolean {
        return this === other || other is ActionJoinTeamToTeamDetailFragment && teamId == other.teamId && challengeType == other.challengeType && challengeId == other.challengeId && challengeName == other.challengeName && isFavorite == other.isFavorite && challengeUrl == other.challengeUrl
    }

    override fun hashCode(): Int {
        var result = teamId.hashCode()
        result = 31 * result + challengeType.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        // The boolean adds 1 or 0, and a null challengeUrl adds 0.
        result = 31 * result + if (isFavorite) 1 else 0
        result = 31 * result + (challengeUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionJoinTeamToTeamDetailFragment(teamId=$teamId, challengeType=$challengeType, challengeId=$challengeId, challengeName=$challengeName, isFavorite=$isFavorite, challengeUrl=$challengeUrl)"
    }
}
