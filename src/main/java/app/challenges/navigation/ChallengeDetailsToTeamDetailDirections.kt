/*
 * Packs six values for the action to the team detail screen: team id, challenge type, challenge
 * id, challenge name, a favourite flag and an optional URL. arguments builds a new Bundle per
 * read, writing strings and flags around the ChallengeType packing. equals and hashCode both cover
 * every field, so changing one requires changing the other.
 */
package app.challenges.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

class ChallengeDetailsToTeamDetailDirections(
    public val teamId: String,
    public val challengeType: ChallengeType,
    public val challengeId: String,
    public val challengeName: String,
    public val isFavorite: Boolean,
    public val challengeUrl: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeDetailsFragment_to_teamDetailFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("team_id", this.teamId)
        result.putString("challenge_name", this.challengeName)
        // If ChallengeType is neither Parcelable nor Serializable, this throws after team_id and
        // challenge_name are written, so no Bundle is returned at all.
        if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
            result.putParcelable("challenge_type", this.challengeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
            result.putSerializable("challenge_type", this.challengeType as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("is_favorite", this.isFavorite)
        // challengeUrl is nullable and is passed as is, so a null URL is stored as a null string
        // under challenge_url.
        result.putString("challenge_url", this.challengeUrl)
        result.putString("challenge_id", this.challengeId)
        return result
    }

    /**
     * Mixes the fields in declaration order with the usual 31 multiplier. The flag adds 1 or 0,
     * and a null challengeUrl adds 0.
     */
    public override fun hashCode(): Int {
        var result = teamId.hashCode()
        result = 31 * result + challengeType.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        result = 31 * result + (if (isFavorite) 1 else 0)
        // Because null adds 0, a null URL and a URL whose hash is 0 mix the same way. equals still
        // tells them apart.
        result = 31 * result + (challengeUrl?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChallengeDetailsToTeamDetailDirections) return false
        if (teamId != other.teamId) return false
        if (challengeType != other.challengeType) return false
        if (challengeId != other.challengeId) return false
        if (challengeName != other.challengeName) return false
        if (isFavorite != other.isFavorite) return false
        // In Kotlin, != on String? handles null, so two null URLs compare equal and a null never
        // equals a non-null URL.
        if (challengeUrl != other.challengeUrl) return false
        return true
    }

    public override fun toString(): String = "ActionChallengeDetailsFragmentToTeamDetailFragment(teamId=$teamId," +
                " challengeType=$challengeType, challengeId=$challengeId, challengeName=$challengeName," +
                " isFavorite=$isFavorite, challengeUrl=$challengeUrl)"
}
