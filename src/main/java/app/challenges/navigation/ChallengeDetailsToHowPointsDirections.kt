/*
 * Describes one navigation action by its resource id plus a Bundle that holds a single
 * ChallengeType under the key challengeType. A fresh Bundle is built on every read of arguments.
 * equals, hashCode and toString depend only on challengeType, so two instances with the same type
 * are interchangeable.
 */
package app.challenges.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

class ChallengeDetailsToHowPointsDirections(public val challengeType: ChallengeType) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeDetailsFragment_to_howPointsWorkFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the class, not the value, so the same branch applies to every instance.
        // Parcelable is tried first, so a type implementing both is stored as Parcelable. A type
        // implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
            result.putParcelable("challengeType", this.challengeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
            result.putSerializable("challengeType", this.challengeType as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override fun hashCode(): Int = challengeType.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChallengeDetailsToHowPointsDirections) return false
        if (challengeType != other.challengeType) return false
        return true
    }

    public override fun toString(): String = "ActionChallengeDetailsFragmentToHowPointsWorkFragment(challengeType=$challengeType)"
}
