/*
 * Navigation directions from the home screen to a challenge's details screen, packing the
 * challenge id, team id and challenge type into the argument bundle under fixed keys.
 */
package app.challenge.home

import com.zenmetec.challenges.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.data.model.ChallengeType
import java.io.Serializable

data class ActionHomeFragmentToChallengeDetailsFragment(
    val challengeId: String,
    val challengeType: ChallengeType,
    val teamId: String
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("challenge_id", challengeId)
            putString("team_id", teamId)
            // The type is stored as a Parcelable when ChallengeType implements Parcelable,
            // otherwise as a Serializable; a Kotlin enum takes the second branch because enums are
            // Serializable, and any other type throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                putParcelable("challenge_type", challengeType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ChallengeType::class.java)) {
                    throw UnsupportedOperationException(
                        ChallengeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("challenge_type", challengeType as Serializable)
            }
        }

    override val actionId: Int
        get() = R.id.action_homeFragment_to_challengeDetailsFragment
}
