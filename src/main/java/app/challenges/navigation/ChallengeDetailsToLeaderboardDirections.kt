/*
 * Carries the arguments for the action to the challenge leaderboard screen: a challenge id, a
 * ChallengeType and two boolean flags. Each read of arguments builds a new Bundle under snake_case
 * keys. equals, hashCode and toString all cover the same four fields.
 */
package app.challenges.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

class ChallengeDetailsToLeaderboardDirections(
    public val challengeId: String,
    public val challengeType: ChallengeType,
    public val showFavorites: Boolean,
    public val showHeaderOnly: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeDetails_to_challengeLeaderboardFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("challenge_id", this.challengeId)
        // Parcelable is checked before Serializable, and the choice depends only on the
        // ChallengeType class. A class implementing neither makes arguments throw after
        // challenge_id is already written.
        if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
            result.putParcelable("challenge_type", this.challengeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
            result.putSerializable("challenge_type", this.challengeType as Serializable)
        } else {
            throw
            UnsupportedOperationException(ChallengeType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("show_favorites", this.showFavorites)
        result.putBoolean("show_header_only", this.showHeaderOnly)
        return result
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field, in declaration order,
     * with a boolean counting as 1 or 0. If two instances differ only in showFavorites, the final
     * values differ by exactly 31.
     */
    public override fun hashCode(): Int {
        var result = challengeId.hashCode()
        result = 31 * result + challengeType.hashCode()
        result = 31 * result + (if (showFavorites) 1 else 0)
        result = 31 * result + (if (showHeaderOnly) 1 else 0)
        return result
    }

    /**
     * Compares the same fields that hashCode mixes. The two must be changed together so that equal
     * directions always hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChallengeDetailsToLeaderboardDirections) return false
        if (challengeId != other.challengeId) return false
        if (challengeType != other.challengeType) return false
        if (showFavorites != other.showFavorites) return false
        if (showHeaderOnly != other.showHeaderOnly) return false
        return true
    }

    public override fun toString(): String = "ActionChallengeDetailsToChallengeLeaderboardFragment(challengeId=$challengeId," +
                " challengeType=$challengeType, showFavorites=$showFavorites," +
                " showHeaderOnly=$showHeaderOnly)"
}
