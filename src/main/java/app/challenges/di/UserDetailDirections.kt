/*
 * Describes navigation to the user detail screen through the global action. Each time the
 * arguments are read, the user profile, challenge id and challenge type are written into a fresh
 * Bundle under fixed keys.
 */
package app.challenges.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

data class UserDetailDirections(
    val user: UserProfile,
    val challengeId: String,
    val challengeType: ChallengeType
) : NavDirections {
    override val actionId: Int get() = R.id.actionGlobalUserDetail

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The user profile's class picks the write method, Parcelable before Serializable; if
            // it is neither, the getter throws before any other key is added.
            if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(UserProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("challenge_id", challengeId)
            // The same check is made for ChallengeType, where an enum goes through the
            // Serializable branch; a throw here discards the bundle that already holds the user
            // and id.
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
        "ActionGlobalUserDetail(user=$user, challengeId=$challengeId, challengeType=$challengeType)"
}
