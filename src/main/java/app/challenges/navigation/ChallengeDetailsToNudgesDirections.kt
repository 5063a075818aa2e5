/*
 * Describes the navigation action to the nudges screen, carrying only a ChallengeType under the
 * key challenge_type. The Bundle is rebuilt on each read of arguments. Identity, hashing and the
 * string form all rest on challengeType alone.
 */
package app.challenges.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

class ChallengeDetailsToNudgesDirections(public val challengeType: ChallengeType) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeDetailsFragment_to_nudgesFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the class, so it is the same for all instances. Parcelable
        // wins when both interfaces are implemented, and a class with neither throws on every
        // read.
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
     * Matches equals, which compares nothing but challengeType.
     */
    public override fun hashCode(): Int = challengeType.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChallengeDetailsToNudgesDirections) return false
        if (challengeType != other.challengeType) return false
        return true
    }

    public override fun toString(): String = "ActionChallengeDetailsFragmentToNudgesFragment(challengeType=$challengeType)"
}
