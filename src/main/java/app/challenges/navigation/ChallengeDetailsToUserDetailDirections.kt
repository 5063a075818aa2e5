/*
 * Builds the arguments for the action to the user detail screen from a UserProfile, a challenge id
 * and a ChallengeType. Each read of arguments packs both object values through the same
 * class-based Parcelable or Serializable check, with the id in between. equals and hashCode cover
 * all three fields.
 */
package app.challenges.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

class ChallengeDetailsToUserDetailDirections(
    public val user: UserProfile,
    public val challengeId: String,
    public val challengeType: ChallengeType
) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeDetailsFragment_to_userDetailFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The user is packed first. If UserProfile implements neither interface, arguments throws
        // before any other key is written. Parcelable is preferred when both interfaces are
        // implemented.
        if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
            result.putSerializable("user", this.user as Serializable)
        } else {
            throw
                    UnsupportedOperationException(UserProfile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("challenge_id", this.challengeId);
        // Same check applied to ChallengeType. Failing here discards the user and challenge_id
        // entries already put in the local Bundle.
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

    /**
     * Mixes user, challengeId and challengeType in that order with the 31 multiplier. It relies on
     * UserProfile's own hashCode agreeing with its equals.
     */
    public override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + challengeType.hashCode()
        return result
    }

    /**
     * Compares the same three fields that hashCode uses. user equality is whatever UserProfile's
     * equals defines.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChallengeDetailsToUserDetailDirections) return false
        if (user != other.user) return false
        if (challengeId != other.challengeId) return false
        if (challengeType != other.challengeType) return false
        return true
    }

    public override fun toString(): String = "ActionChallengeDetailsFragmentToUserDetailFragment(user=$user," +
                " challengeId=$challengeId, challengeType=$challengeType)"
}
